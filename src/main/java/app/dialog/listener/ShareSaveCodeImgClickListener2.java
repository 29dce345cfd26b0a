package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.ShareSaveCodeImgDialog;
import com.galrator.xiaoxiake.ui.dialog.ShareSaveCodeImgDialog_ViewBinding;

/**
 * Forwards every click to the dialog's onViewClicked, so the dialog works out which view was
 * tapped and reacts.
 */
public class ShareSaveCodeImgClickListener2 extends b_2 {
    public final ShareSaveCodeImgDialog_ViewBinding binding;
    public final ShareSaveCodeImgDialog dialog;

    public ShareSaveCodeImgClickListener2(ShareSaveCodeImgDialog_ViewBinding binding, ShareSaveCodeImgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View v) {
        dialog.onViewClicked(v);
    }
}
