/*
 * Mirrors RushBoostDialogBindingClick: each click on a bound view calls
 * RushBoostDialog.onViewClicked with that view. The inherited DebouncingOnClickListener filters
 * out repeat clicks that arrive in quick succession.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.RushBoostDialog;
import com.galrator.xiaoxiake.ui.dialog.RushBoostDialog_ViewBinding;

public class RushBoostDialogBindingClickAlt extends DebouncingOnClickListener {
    public final RushBoostDialog_ViewBinding binding;
    public final RushBoostDialog dialog;

    public RushBoostDialogBindingClickAlt(RushBoostDialog_ViewBinding binding, RushBoostDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
