package app.dialog.listener;

import android.view.ViewTreeObserver;

import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;

// ViewTreeObserver.OnGlobalLayoutListener 是一个接口，用于监听View树的全局布局变化。
// 当View树的布局发生变化时，例如View的大小、位置或可见性等变化，系统会回调该接口的方法。
public class RefreshVerifyDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RefreshVerifyDialog dialog;

    public RefreshVerifyDialogLayoutListener(RefreshVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        // This listener is never removed, so onAlreadyShowing runs on every layout pass for as long
        // as a callback is set.
        if (RefreshVerifyDialog.getListener(dialog) != null) {
            RefreshVerifyDialog.getListener(dialog).onAlreadyShowing();
        }
    }

}
