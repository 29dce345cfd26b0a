package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.NewRedDialog;
import com.galrator.xiaoxiake.ui.dialog.NewRedDialog_ViewBinding;

/**
 * Binds the new red-packet dialog's clicks. Each call to m passes the clicked view to
 * NewRedDialog.onViewClicked.
 */
public class NewRedDialogBindingClick extends b_2 {
    public final NewRedDialog_ViewBinding binding;
    public final NewRedDialog dialog;

    public NewRedDialogBindingClick(NewRedDialog_ViewBinding binding, NewRedDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }
}
