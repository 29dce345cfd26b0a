/*
 * Has the same shape as InviteDialogBindingClick: each debounced click calls
 * InviteDialog.onViewClicked with the view that fired. Both references are fixed at construction,
 * and the debouncing base class drops repeat taps first.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.InviteDialog;
import com.galrator.xiaoxiake.ui.dialog.InviteDialog_ViewBinding;

public class InviteDialogBindingClickAlt extends DebouncingOnClickListener {
    public final InviteDialog_ViewBinding binding;
    public final InviteDialog dialog;

    public InviteDialogBindingClickAlt(InviteDialog_ViewBinding binding, InviteDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
