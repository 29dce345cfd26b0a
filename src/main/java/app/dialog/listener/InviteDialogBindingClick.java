/*
 * Forwards clicks from the invite dialog's bound views to InviteDialog.onViewClicked along with
 * the clicked view. The inherited ButterKnife debouncing filters out quick repeat taps before
 * doClick runs, so a double tap reaches the dialog once.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.InviteDialog;
import com.galrator.xiaoxiake.ui.dialog.InviteDialog_ViewBinding;

public class InviteDialogBindingClick extends DebouncingOnClickListener {
    public final InviteDialog_ViewBinding binding;
    public final InviteDialog dialog;

    public InviteDialogBindingClick(InviteDialog_ViewBinding binding, InviteDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
