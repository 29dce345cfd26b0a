/*
 * Forwards debounced clicks from the withdraw dialog's bound views to
 * WithdrawDialog.onViewClicked, passing the clicked view. The ButterKnife base class drops rapid
 * repeat taps, so a burst of taps causes one call.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.WithdrawDialog;
import com.galrator.xiaoxiake.ui.dialog.WithdrawDialog_ViewBinding;

public class WithdrawDialogBindingClick extends DebouncingOnClickListener {
    public final WithdrawDialog_ViewBinding binding;
    public final WithdrawDialog dialog;

    public WithdrawDialogBindingClick(WithdrawDialog_ViewBinding binding, WithdrawDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
