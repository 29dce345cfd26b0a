/*
 * Finishes a goods share once Glide has tried to load its image. Either way it shares a webpage
 * built from the ShareBean's short URL and the dialog's goods name, with the image as a thumbnail
 * only when loading succeeded, and then it dismisses the dialog.
 */
package app.dialog.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galrator.xiaoxiake.data.ShareBean;
import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;

import app.net.ApiResponse;
import app.wxshare.WxShareHelper;

public class SelectShareLoadListener implements RequestListener<Drawable> {
    public final SelectShareDialog dialog;
    /**
     * Its data must be a ShareBean, since both callbacks cast it without a check.
     */
    public final ApiResponse shareData;

    public SelectShareLoadListener(SelectShareDialog dialog, ApiResponse shareData) {
        this.dialog = dialog;
        this.shareData = shareData;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, 
                final Object model, Target<Drawable> target, 
                final boolean isFirstResource) {
        WxShareHelper.getInstance().shareWebpage("分享购", ((ShareBean) shareData.getData()).getShort_url(), SelectShareDialog.getGoods(dialog).getGoods_name(), null);
        dialog.dismiss();
        // Returning false lets Glide go on to notify the request's target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, 
                final Object model, Target<Drawable> target, 
                final DataSource dataSource, final boolean isFirstResource) {
        // Draw the loaded image into a bitmap used as the share thumbnail.
        Bitmap bitmap = Bitmap.createBitmap(resource.getIntrinsicWidth(),
                resource.getIntrinsicHeight(),
                Bitmap.Config.RGB_565);
        // The RGB_565 bitmap keeps no alpha and uses 2 bytes per pixel, so a 300×300 image takes
        // 180,000 bytes and transparent areas come out black.
        Canvas canvas = new Canvas(bitmap);
        // A drawable draws only inside its bounds, which start empty, so without this line the
        // bitmap would stay blank.
        resource.setBounds(0,0,resource.getIntrinsicWidth(),resource.getIntrinsicHeight());
        resource.draw(canvas);
        WxShareHelper.getInstance().shareWebpage("分享购", ((ShareBean) shareData.getData()).getShort_url(), SelectShareDialog.getGoods(dialog).getGoods_name(), bitmap);
        dialog.dismiss();
        return false;
    }
}
