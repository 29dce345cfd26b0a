/*
 * Follows soft keyboard visibility for CommentSendDialog. When the keyboard hides, a
 * DismissRunnable closes the dialog 10 ms later. When it shows, the keyboard height is measured
 * from the window's visible frame and stored on the dialog, then used as the bottom margin of the
 * comment bar.
 */
package app.dialog.listener;

import android.graphics.Rect;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.galrator.xiaoxiake.ui.dialog.CommentSendDialog;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class CommentSendKeyboardListener implements KeyboardVisibilityEventListener {
    public final CommentSendDialog dialog;

    public CommentSendKeyboardListener(CommentSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            // keyboard hidden: close the dialog shortly after
            new Handler().postDelayed(new DismissRunnable(this), 10);
        } else {

            Rect rect = new Rect();
            //获取当前页面窗口的显示范围
            dialog.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = dialog.getActivity().getWindow().getDecorView().getRootView().getHeight();
            // The height is the root view height minus the visible frame's bottom: a root of 2000
            // with a frame bottom of 1200 gives 800 pixels.
            int softInputHeight = screenHeight - rect.bottom;
            CommentSendDialog.setSoftInputHeight(dialog, softInputHeight);
            // lift the comment bar above the keyboard
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dialog.clCommentLayout.getLayoutParams();
            // Reads the value back through the dialog's getter, so the margin equals what the
            // dialog stored.
            params.bottomMargin = CommentSendDialog.getSoftInputHeight(dialog);
            dialog.clCommentLayout.setLayoutParams(params);
            // The bar is shown only after its margin is set, so it appears already above the
            // keyboard.
            dialog.clCommentLayout.setVisibility(View.VISIBLE);
        }
    }
}
