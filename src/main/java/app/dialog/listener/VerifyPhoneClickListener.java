/*
 * Hands debounced clicks on a VerifyPhoneDialog view to the dialog's onViewClicked.
 * DebouncingOnClickListener drops taps that follow another too quickly.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog;
import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog_ViewBinding;

public class VerifyPhoneClickListener extends DebouncingOnClickListener {
    public final VerifyPhoneDialog_ViewBinding binding;
    public final VerifyPhoneDialog dialog;

    public VerifyPhoneClickListener(VerifyPhoneDialog_ViewBinding binding, VerifyPhoneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The passed view tells the dialog which control was clicked.
        dialog.onViewClicked(v);
    }
}
