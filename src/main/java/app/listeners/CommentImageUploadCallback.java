/*
 * Handles the reply to a screenshot upload. The response text is stored as the uploaded image
 * reference, the local picture is placed at the front of the grid, and the grid is capped at three
 * entries.
 */
package app.listeners;

import android.util.Log;

import com.galrator.xiaoxiake.data.ScreenShotBean;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;

import app.net.ResultCallback;
import app.util.ToastUtils;

import okhttp3.ResponseBody;

import java.io.IOException;

// 图片上传回调
public class CommentImageUploadCallback implements ResultCallback<ResponseBody>
{
    public final CommentDetailActivity activity;
    /**
     * This is the local path of the picked picture and is used for the grid item. The server's
     * reply goes into the separate image path list.
     */
    public final String imagePath;

    public CommentImageUploadCallback(CommentDetailActivity activity, String imagePath)
    {
        this.activity = activity;
        this.imagePath = imagePath;
    }


    @Override
    public void onSuccess(ResponseBody body)
    {
        try
        {
            // string() reads the whole body and can throw IOException; that case shows a failure
            // toast and changes neither list.
            String src = body.string();
            Log.i(activity.TAG, "onSuccess: " + src);
            CommentDetailActivity.getImagePaths(activity).add(0, src);
            ToastUtils.showShort("上传图片成功");
            CommentDetailActivity.getScreenShots(activity).add(0, new ScreenShotBean(0, imagePath));
            // New items go in at index 0, so index 3 is the last item. For example, two images
            // plus the type-1 slot become four items after an upload, and removing index 3 drops
            // the slot.
            if (CommentDetailActivity.getScreenShots(activity).size() == 4)
            {
                CommentDetailActivity.getScreenShots(activity).remove(3);
            } // if
            CommentDetailActivity.getImageAdapter(activity).notifyDataSetChanged();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            ToastUtils.showShort("上传失败");
        } // try-catch
    }

    @Override
    public void onError(String message)
    {
        app.net.MessageHelper.showMessage(this, message);
    }

}
