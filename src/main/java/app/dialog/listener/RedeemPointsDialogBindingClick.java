/*
 * Sends each debounced click from a bound redeem-points dialog view to
 * RedeemPointsDialog.onViewClicked with that view. Quick repeat taps are dropped by the inherited
 * DebouncingOnClickListener before doClick is reached.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog;
import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog_ViewBinding;

public class RedeemPointsDialogBindingClick extends DebouncingOnClickListener {
    public final RedeemPointsDialog_ViewBinding binding;
    public final RedeemPointsDialog dialog;

    public RedeemPointsDialogBindingClick(RedeemPointsDialog_ViewBinding binding, RedeemPointsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
