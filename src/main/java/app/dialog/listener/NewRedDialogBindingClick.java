/*
 * Forwards debounced clicks from the new-red dialog's bound views to NewRedDialog.onViewClicked,
 * passing the clicked view. The ButterKnife base class drops rapid repeat taps, so a burst of taps
 * causes one call.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.NewRedDialog;
import com.galrator.xiaoxiake.ui.dialog.NewRedDialog_ViewBinding;

public class NewRedDialogBindingClick extends DebouncingOnClickListener {
    public final NewRedDialog_ViewBinding binding;
    public final NewRedDialog dialog;

    public NewRedDialogBindingClick(NewRedDialog_ViewBinding binding, NewRedDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
