package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.RushBoostDialog;
import com.galrator.xiaoxiake.ui.dialog.RushBoostDialog_ViewBinding;

/**
 * Binds the rush-boost dialog's clicks. Each call to m passes the clicked view to
 * RushBoostDialog.onViewClicked.
 */
public class RushBoostDialogBindingClick extends b_2 {
    public final RushBoostDialog_ViewBinding binding;
    public final RushBoostDialog dialog;

    public RushBoostDialogBindingClick(RushBoostDialog_ViewBinding binding, RushBoostDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }
}
