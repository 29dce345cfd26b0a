package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.HasPhoneDialog;
import com.galrator.xiaoxiake.ui.dialog.HasPhoneDialog_ViewBinding;

/**
 * Forwards each click to the dialog's onViewClicked, which selects the action from the clicked
 * view.
 */
public class HasPhoneClickListener3 extends b_2 {
    public final HasPhoneDialog_ViewBinding binding;
    public final HasPhoneDialog dialog;

    public HasPhoneClickListener3(HasPhoneDialog_ViewBinding binding, HasPhoneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View v) {
        dialog.onViewClicked(v);
    }
}
