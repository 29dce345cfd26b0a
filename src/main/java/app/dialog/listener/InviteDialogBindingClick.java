package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.InviteDialog;
import com.galrator.xiaoxiake.ui.dialog.InviteDialog_ViewBinding;

/**
 * Binds the invite dialog's clicks. Each call to m passes the clicked view on to
 * InviteDialog.onViewClicked.
 */
public class InviteDialogBindingClick extends b_2 {
    public final InviteDialog_ViewBinding binding;
    public final InviteDialog dialog;

    public InviteDialogBindingClick(InviteDialog_ViewBinding binding, InviteDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }
}
