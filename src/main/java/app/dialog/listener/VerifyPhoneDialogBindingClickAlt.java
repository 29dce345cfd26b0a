/*
 * Works like VerifyPhoneDialogBindingClick: a click on a bound view reaches
 * VerifyPhoneDialog.onViewClicked with the view as its argument. The ButterKnife debouncing base
 * drops repeat clicks arriving in quick succession, so a double tap calls the handler once.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog;
import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog_ViewBinding;

public class VerifyPhoneDialogBindingClickAlt extends DebouncingOnClickListener {
    public final VerifyPhoneDialog_ViewBinding binding;
    public final VerifyPhoneDialog dialog;

    public VerifyPhoneDialogBindingClickAlt(VerifyPhoneDialog_ViewBinding binding, VerifyPhoneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
