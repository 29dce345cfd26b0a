/*
 * Forwards debounced clicks to ApkInfoDialog.onViewClicked together with the clicked view.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.ApkInfoDialog;
import com.galrator.xiaoxiake.ui.dialog.ApkInfoDialog_ViewBinding;

public class ApkInfoClickListener extends DebouncingOnClickListener {
    public final ApkInfoDialog_ViewBinding binding;
    public final ApkInfoDialog dialog;

    public ApkInfoClickListener(ApkInfoDialog_ViewBinding binding, ApkInfoDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Reached only through DebouncingOnClickListener.onClick, which ignores any click arriving
     * before the main thread has run again.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
