/*
 * Connects a fourth ShareSaveCodeImgDialog view to the dialog's onViewClicked.
 * DebouncingOnClickListener means only the first of several fast taps gets through.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.ShareSaveCodeImgDialog;
import com.galrator.xiaoxiake.ui.dialog.ShareSaveCodeImgDialog_ViewBinding;

public class ShareSaveCodeImgClickListener4 extends DebouncingOnClickListener {
    public final ShareSaveCodeImgDialog_ViewBinding binding;
    public final ShareSaveCodeImgDialog dialog;

    public ShareSaveCodeImgClickListener4(ShareSaveCodeImgDialog_ViewBinding binding, ShareSaveCodeImgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The dialog chooses its action from the view passed here.
        dialog.onViewClicked(v);
    }
}
