/*
 * Forwards debounced clicks from a second HasPhoneDialog view to the same onViewClicked method,
 * where the real handling lives.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.HasPhoneDialog;
import com.galrator.xiaoxiake.ui.dialog.HasPhoneDialog_ViewBinding;

public class HasPhoneClickListener2 extends DebouncingOnClickListener {
    public final HasPhoneDialog_ViewBinding binding;
    public final HasPhoneDialog dialog;

    public HasPhoneClickListener2(HasPhoneDialog_ViewBinding binding, HasPhoneDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Only clicks accepted by the debounce in the base class arrive here.
        dialog.onViewClicked(v);
    }
}
