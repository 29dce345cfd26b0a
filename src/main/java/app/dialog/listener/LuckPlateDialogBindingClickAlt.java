package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.LuckPlateDialog;
import com.galrator.xiaoxiake.ui.dialog.LuckPlateDialog_ViewBinding;

/**
 * A second binding for the lucky-plate dialog. Each call to m passes the clicked view to
 * LuckPlateDialog.onViewClicked.
 */
public class LuckPlateDialogBindingClickAlt extends b_2 {
    public final LuckPlateDialog_ViewBinding binding;
    public final LuckPlateDialog dialog;

    public LuckPlateDialogBindingClickAlt(LuckPlateDialog_ViewBinding binding, LuckPlateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }
}
