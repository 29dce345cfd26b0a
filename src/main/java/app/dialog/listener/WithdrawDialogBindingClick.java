package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.WithdrawDialog;
import com.galrator.xiaoxiake.ui.dialog.WithdrawDialog_ViewBinding;

/**
 * Binds the withdraw dialog's clicks. Each call to m passes the clicked view on to
 * WithdrawDialog.onViewClicked.
 */
public class WithdrawDialogBindingClick extends b_2 {
    public final WithdrawDialog_ViewBinding binding;
    public final WithdrawDialog dialog;

    public WithdrawDialogBindingClick(WithdrawDialog_ViewBinding binding, WithdrawDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }
}
