/*
 * Passes debounced clicks to SelectShareDialog.onViewClicked with the clicked view.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;
import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog_ViewBinding;

public class SelectShareClickListener extends DebouncingOnClickListener {
    public final SelectShareDialog_ViewBinding binding;
    public final SelectShareDialog dialog;

    public SelectShareClickListener(SelectShareDialog_ViewBinding binding, SelectShareDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Invoked only from DebouncingOnClickListener.onClick, which drops repeated clicks until the
     * next main-loop pass.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
