/*
 * Forwards a debounced click on a SelectShareDialog view to the dialog's onViewClicked. The
 * butterknife superclass ignores repeat clicks that come in before its posted reset runs.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;
import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog_ViewBinding;

public class SelectShareDialogClickTwo extends DebouncingOnClickListener {
    public final SelectShareDialog_ViewBinding binding;
    /**
     * Held alongside the binding; doClick calls only this dialog.
     */
    public final SelectShareDialog dialog;
    @Override
    public void doClick(View view) {
        // The clicked view is passed through as is.
        dialog.onViewClicked(view);
    }

    public SelectShareDialogClickTwo(SelectShareDialog_ViewBinding binding, SelectShareDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
}
