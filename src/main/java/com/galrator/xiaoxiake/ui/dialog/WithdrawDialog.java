/*
 * Shows the withdraw layout as a dialog; its only handled click, on the cancel icon, dismisses it.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

public class WithdrawDialog extends BaseDialog {
    public ImageView ivCancelBtn;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_cancel_btn) {
            dismiss();
        }
    }
}
