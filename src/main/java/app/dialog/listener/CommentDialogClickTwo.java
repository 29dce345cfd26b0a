/*
 * Forwards a click on a CommentDialog view to the dialog's onViewClicked. The butterknife
 * superclass drops any repeat click that arrives before its posted reset has run.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.CommentDialog;
import com.galrator.xiaoxiake.ui.dialog.CommentDialog_ViewBinding;

public class CommentDialogClickTwo extends DebouncingOnClickListener {
    public final CommentDialog_ViewBinding binding;
    public final CommentDialog dialog;
    @Override
    public void doClick(View view) {
        // Passes the clicked view on unchanged, so the dialog's handler sees the view that fired.
        dialog.onViewClicked(view);
    }

    public CommentDialogClickTwo(CommentDialog_ViewBinding binding, CommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
}
