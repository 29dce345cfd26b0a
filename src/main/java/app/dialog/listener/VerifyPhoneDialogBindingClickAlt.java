package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog;
import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog_ViewBinding;

/**
 * A second binding for the phone-verification dialog. Each call to m passes the clicked view to
 * VerifyPhoneDialog.onViewClicked.
 */
public class VerifyPhoneDialogBindingClickAlt extends b_2 {
    public final VerifyPhoneDialog_ViewBinding binding;
    public final VerifyPhoneDialog dialog;

    public VerifyPhoneDialogBindingClickAlt(VerifyPhoneDialog_ViewBinding binding, VerifyPhoneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }
}
