package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.RushBoostDialog;
import com.galrator.xiaoxiake.ui.dialog.RushBoostDialog_ViewBinding;

/**
 * A second binding for the rush-boost dialog. Each call to m passes the clicked view to
 * RushBoostDialog.onViewClicked.
 */
public class RushBoostDialogBindingClickAlt extends b_2 {
    public final RushBoostDialog_ViewBinding binding;
    public final RushBoostDialog dialog;

    public RushBoostDialogBindingClickAlt(RushBoostDialog_ViewBinding binding, RushBoostDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }
}
