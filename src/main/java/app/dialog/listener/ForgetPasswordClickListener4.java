/*
 * Delivers clicks on one more ForgetPasswordDialog view to onViewClicked through ButterKnife's
 * debouncing base class, which filters out rapid repeats before doClick is reached.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.ForgetPasswordDialog;
import com.galrator.xiaoxiake.ui.dialog.ForgetPasswordDialog_ViewBinding;

public class ForgetPasswordClickListener4 extends DebouncingOnClickListener {
    public final ForgetPasswordDialog_ViewBinding binding;
    public final ForgetPasswordDialog dialog;

    public ForgetPasswordClickListener4(ForgetPasswordDialog_ViewBinding binding, ForgetPasswordDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // All of the dialog's click listeners share this entry point.
        dialog.onViewClicked(v);
    }
}
