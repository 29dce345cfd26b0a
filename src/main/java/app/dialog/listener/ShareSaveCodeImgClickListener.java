/*
 * Forwards clicks from a view bound in ShareSaveCodeImgDialog to the dialog's onViewClicked. The
 * DebouncingOnClickListener base ignores clicks that follow another too closely.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.ShareSaveCodeImgDialog;
import com.galrator.xiaoxiake.ui.dialog.ShareSaveCodeImgDialog_ViewBinding;

public class ShareSaveCodeImgClickListener extends DebouncingOnClickListener {
    public final ShareSaveCodeImgDialog_ViewBinding binding;
    public final ShareSaveCodeImgDialog dialog;

    public ShareSaveCodeImgClickListener(ShareSaveCodeImgDialog_ViewBinding binding, ShareSaveCodeImgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Passing the view lets the dialog work out which control was tapped.
        dialog.onViewClicked(v);
    }
}
