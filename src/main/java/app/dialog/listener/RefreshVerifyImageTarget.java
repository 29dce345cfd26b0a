/*
 * Receives the verification picture that Glide loads as a Bitmap and hands it to the dialog's
 * swipe captcha view.
 */
package app.dialog.listener;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class RefreshVerifyImageTarget extends SimpleTarget<Bitmap> {
    public final RefreshVerifyDialog dialog;

    public RefreshVerifyImageTarget(RefreshVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
        // 设置图片、初始化滑动验证
        dialog.scvImg.setImageBitmap(resource);
        // initCaptcha is called after setImageBitmap, so it runs with the new bitmap already in
        // the view.
        dialog.scvImg.initCaptcha();
    }
}
