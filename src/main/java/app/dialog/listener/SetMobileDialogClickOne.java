/*
 * Forwards a debounced click on a SetMobileDialog view to the dialog's onViewClicked. The
 * butterknife superclass ignores repeat clicks before its posted reset runs.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog;
import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog_ViewBinding;

public class SetMobileDialogClickOne extends DebouncingOnClickListener {
    public final SetMobileDialog_ViewBinding binding;
    /**
     * Held alongside the binding; doClick calls only this dialog.
     */
    public final SetMobileDialog dialog;

    @Override
    public void doClick(View view) {
        // The clicked view is passed through as is.
        dialog.onViewClicked(view);
    }

    public SetMobileDialogClickOne(SetMobileDialog_ViewBinding binding, SetMobileDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
}
