/*
 * Sends each debounced click from a bound luck-plate dialog view to LuckPlateDialog.onViewClicked
 * together with that view. Quick repeat taps are swallowed by the inherited
 * DebouncingOnClickListener before doClick runs.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.LuckPlateDialog;
import com.galrator.xiaoxiake.ui.dialog.LuckPlateDialog_ViewBinding;

public class LuckPlateDialogBindingClick extends DebouncingOnClickListener {
    public final LuckPlateDialog_ViewBinding binding;
    public final LuckPlateDialog dialog;

    public LuckPlateDialogBindingClick(LuckPlateDialog_ViewBinding binding, LuckPlateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
