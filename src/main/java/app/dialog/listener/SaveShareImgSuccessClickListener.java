/*
 * Forwards debounced clicks to SaveShareImgSuccessDialog.onViewClicked, passing along the view
 * that was clicked.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.SaveShareImgSuccessDialog;
import com.galrator.xiaoxiake.ui.dialog.SaveShareImgSuccessDialog_ViewBinding;

public class SaveShareImgSuccessClickListener extends DebouncingOnClickListener {
    public final SaveShareImgSuccessDialog_ViewBinding binding;
    public final SaveShareImgSuccessDialog dialog;

    public SaveShareImgSuccessClickListener(SaveShareImgSuccessDialog_ViewBinding binding, SaveShareImgSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Reached only through Butter Knife's debounced onClick, which ignores further clicks on any
     * bound view until the main thread runs again.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
