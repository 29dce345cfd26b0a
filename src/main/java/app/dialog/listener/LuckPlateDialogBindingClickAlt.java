/*
 * Works like LuckPlateDialogBindingClick: a click on a bound view reaches
 * LuckPlateDialog.onViewClicked with the view as its argument. The DebouncingOnClickListener base
 * filters out repeat clicks that arrive in quick succession.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.LuckPlateDialog;
import com.galrator.xiaoxiake.ui.dialog.LuckPlateDialog_ViewBinding;

public class LuckPlateDialogBindingClickAlt extends DebouncingOnClickListener {
    public final LuckPlateDialog_ViewBinding binding;
    public final LuckPlateDialog dialog;

    public LuckPlateDialogBindingClickAlt(LuckPlateDialog_ViewBinding binding, LuckPlateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
