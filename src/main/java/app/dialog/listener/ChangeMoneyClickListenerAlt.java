/*
 * Passes debounced clicks to ChangeMoneyDialog.onViewClicked, handing over the clicked view
 * unchanged.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.ChangeMoneyDialog;
import com.galrator.xiaoxiake.ui.dialog.ChangeMoneyDialog_ViewBinding;

public class ChangeMoneyClickListenerAlt extends DebouncingOnClickListener {
    public final ChangeMoneyDialog_ViewBinding binding;
    public final ChangeMoneyDialog dialog;

    public ChangeMoneyClickListenerAlt(ChangeMoneyDialog_ViewBinding binding, ChangeMoneyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Invoked only when Butter Knife's shared debounce flag allows it, which resets once the main
     * thread runs again.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
