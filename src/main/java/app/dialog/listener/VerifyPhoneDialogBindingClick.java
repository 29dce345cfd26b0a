/*
 * Sends each debounced click from a bound verify-phone dialog view to
 * VerifyPhoneDialog.onViewClicked together with that view. Quick repeat taps are swallowed by the
 * inherited DebouncingOnClickListener before doClick is reached.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog;
import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog_ViewBinding;

public class VerifyPhoneDialogBindingClick extends DebouncingOnClickListener {
    public final VerifyPhoneDialog_ViewBinding binding;
    public final VerifyPhoneDialog dialog;

    public VerifyPhoneDialogBindingClick(VerifyPhoneDialog_ViewBinding binding, VerifyPhoneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
