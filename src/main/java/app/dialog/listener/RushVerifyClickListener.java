/*
 * Forwards debounced clicks to RushVerifyDialog.onViewClicked with the clicked view.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.RushVerifyDialog;
import com.galrator.xiaoxiake.ui.dialog.RushVerifyDialog_ViewBinding;

public class RushVerifyClickListener extends DebouncingOnClickListener {
    public final RushVerifyDialog_ViewBinding binding;
    public final RushVerifyDialog dialog;

    public RushVerifyClickListener(RushVerifyDialog_ViewBinding binding, RushVerifyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Reached only through DebouncingOnClickListener.onClick, which drops clicks until the main
     * thread has run again.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
