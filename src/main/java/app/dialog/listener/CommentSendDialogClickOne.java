/*
 * Forwards a debounced click on a CommentSendDialog view to the dialog's onViewClicked. The
 * butterknife superclass ignores repeat clicks that arrive before its reset is posted back.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.CommentSendDialog;
import com.galrator.xiaoxiake.ui.dialog.CommentSendDialog_ViewBinding;

public class CommentSendDialogClickOne extends DebouncingOnClickListener {
    public final CommentSendDialog_ViewBinding binding;
    /**
     * Held alongside the binding; doClick calls only this dialog.
     */
    public final CommentSendDialog dialog;
    @Override
    public void doClick(View view) {
        // The clicked view is passed through as is.
        dialog.onViewClicked(view);
    }

    public CommentSendDialogClickOne(CommentSendDialog_ViewBinding binding, CommentSendDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
}
