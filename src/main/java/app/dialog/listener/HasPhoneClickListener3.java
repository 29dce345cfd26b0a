/*
 * Hands taps on a third HasPhoneDialog view to onViewClicked after DebouncingOnClickListener has
 * filtered out rapid repeats.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.HasPhoneDialog;
import com.galrator.xiaoxiake.ui.dialog.HasPhoneDialog_ViewBinding;

public class HasPhoneClickListener3 extends DebouncingOnClickListener {
    public final HasPhoneDialog_ViewBinding binding;
    public final HasPhoneDialog dialog;

    public HasPhoneClickListener3(HasPhoneDialog_ViewBinding binding, HasPhoneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // All HasPhoneDialog listeners end in this shared handler.
        dialog.onViewClicked(v);
    }
}
