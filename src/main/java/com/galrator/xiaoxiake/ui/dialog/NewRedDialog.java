/*
 * A plain dialog whose close image dismisses it; show5 opens it with dim 0.8 and lets a touch
 * outside cancel it.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

public class NewRedDialog extends BaseDialog {

    public static void show5(FragmentManager fragmentManager) {
        NewRedDialog dialog = new NewRedDialog();
        dialog.setCanceledOnTouchOutside2(true).setDimAmount(0.8f).show(fragmentManager, NewRedDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_layout;
    }

    /**
     * Only iv_cancel_btn is handled; other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_btn:
                dismiss();
                break;
        }
    }
}
