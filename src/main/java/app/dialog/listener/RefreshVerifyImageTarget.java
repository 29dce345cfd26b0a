package app.dialog.listener;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;

import d.a.a.g.a.f_2;
import d.a.a.g.b.b_2;

public class RefreshVerifyImageTarget extends f_2<Bitmap> {
    public final RefreshVerifyDialog dialog;

    public RefreshVerifyImageTarget(RefreshVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(@NonNull Bitmap resource, @Nullable b_2<? super Bitmap> glideAnimation) {
        // 设置图片、初始化滑动验证
        dialog.scvImg.setImageBitmap(resource);
        dialog.scvImg.initCaptcha();
    }
}
