package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.CommentDialog;
import com.galrator.xiaoxiake.ui.dialog.CommentDialog_ViewBinding;

/**
 * Second CommentDialog click listener, routed to the same onViewClicked as the first.
 */
public class CommentDialogClickTwo extends b_2 {
    public final CommentDialog_ViewBinding binding;
    public final CommentDialog dialog;
    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }

    public CommentDialogClickTwo(CommentDialog_ViewBinding binding, CommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
}
