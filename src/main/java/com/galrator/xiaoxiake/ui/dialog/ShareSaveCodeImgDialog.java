/*
 * A full-screen dialog that shows a given bitmap and offers to share it to a chat, share it to a
 * timeline, or save it to storage. showSaveCode sizes the dialog to the screen below the status
 * bar and sets the bitmap before showing, and initViews displays that bitmap. Each of the four
 * handled clicks closes the dialog, whether or not its action ran.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

import app.model.TypedData;
import app.share.LinkUtil;
import app.util.DensityUtil;
import app.util.ImageUtils;
import app.util.SaveImageUtils;
import app.util.ToastUtils;
import app.wxshare.WxShareHelper;

public class ShareSaveCodeImgDialog extends BaseDialog {


    public ImageView ivShareCode;

    public Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_save_code_layout;
    }

    public static void showSaveCode(FragmentManager fm, Activity activity, Bitmap bitmap) {
        ShareSaveCodeImgDialog shareSaveCodeImgDialog = new ShareSaveCodeImgDialog();
        // Width is the full screen width and height is the screen height minus the status bar,
        // each passed through fitSize. The dim amount is 0.8, and an outside touch cancels the
        // dialog.
        shareSaveCodeImgDialog
                .setBitmap(bitmap)
                .setSize(DensityUtil.fitSize(activity, getScreenWidth(activity)),
                        DensityUtil.fitSize(activity, getScreenHeight(activity) - DensityUtil.getStatusBarHeight(activity)))
                .setDimAmount(0.8f)
                .setCanceledOnTouchOutside2(true)
                .show(fm, ShareSaveCodeImgDialog.class.getSimpleName());
    }

    @Override
    public void initViews() {
        super.initViews();
        ImageUtils.displayBitmap(activity,bitmap,ivShareCode);
    }



    public ShareSaveCodeImgDialog setBitmap(Bitmap bitmap) {

        this.bitmap = bitmap;
        return this;
    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_btn:
                dismiss();
                break;
            case R.id.ll_share_friend_layout:
                // When the package checked here is absent, only a toast is shown. Otherwise a
                // SHARE_TWEETS TypedData is posted on the default EventBus before the share call.
                // The dialog closes in both cases.
                if (!LinkUtil.isPackageInstalled(activity,"com.tencent.mm")){
                    ToastUtils.showShort("您还没有安装微信");
                }else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TypedData("SHARE_TWEETS"));
                    WxShareHelper.getInstance().shareImageToSession(bitmap);
                }
                dismiss();
                break;
            case R.id.ll_share_time_line_layout:
                // Same check and event as the chat case, sharing to the timeline instead.
                if (!LinkUtil.isPackageInstalled(activity,"com.tencent.mm")){
                    ToastUtils.showShort("您还没有安装微信");
                }else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TypedData("SHARE_TWEETS"));
                    WxShareHelper.getInstance().shareImageToTimeline(bitmap);
                }
                dismiss();
                break;
            case R.id.ll_save_img_layout:
                // Files go under a tweets/ path named by the current millisecond time. For
                // example, 123 gives tweets/123-xxk.jpg, so repeated saves get distinct names
                // unless they fall within the same millisecond.
                SaveImageUtils.saveImage(activity,bitmap,"tweets/"+System.currentTimeMillis()+"-xxk.jpg");
                dismiss();
                break;
            default:
        }
    }


}
