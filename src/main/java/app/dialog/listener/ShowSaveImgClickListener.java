/*
 * Passes debounced clicks from a ShowSaveImgDialog view to the dialog's onViewClicked. The
 * DebouncingOnClickListener base drops clicks that come too fast.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.ShowSaveImgDialog;
import com.galrator.xiaoxiake.ui.dialog.ShowSaveImgDialog_ViewBinding;

public class ShowSaveImgClickListener extends DebouncingOnClickListener {
    public final ShowSaveImgDialog_ViewBinding binding;
    public final ShowSaveImgDialog dialog;

    public ShowSaveImgClickListener(ShowSaveImgDialog_ViewBinding binding, ShowSaveImgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The clicked view goes along so the dialog can tell which one fired.
        dialog.onViewClicked(v);
    }
}
