package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog;
import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog_ViewBinding;

/**
 * Binds the redeem-points dialog's clicks. Each call to m passes the clicked view to
 * RedeemPointsDialog.onViewClicked.
 */
public class RedeemPointsDialogBindingClick extends b_2 {
    public final RedeemPointsDialog_ViewBinding binding;
    public final RedeemPointsDialog dialog;

    public RedeemPointsDialogBindingClick(RedeemPointsDialog_ViewBinding binding, RedeemPointsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }
}
