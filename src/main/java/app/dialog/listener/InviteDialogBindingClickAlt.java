package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.InviteDialog;
import com.galrator.xiaoxiake.ui.dialog.InviteDialog_ViewBinding;

/**
 * A second binding for the invite dialog. Each call to m also passes the clicked view to
 * InviteDialog.onViewClicked.
 */
public class InviteDialogBindingClickAlt extends b_2 {
    public final InviteDialog_ViewBinding binding;
    public final InviteDialog dialog;

    public InviteDialogBindingClickAlt(InviteDialog_ViewBinding binding, InviteDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }
}
