/*
 * A small prompt whose only handled action is the cancel view, which closes it; show3 opens it
 * with margin 25 and lets a touch outside cancel it.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

public class IsShareGoodsDialog extends BaseDialog {

    /**
     * Filled by the view binding and is the same view as the cancel button.
     */
    public TextView tvCancel;

    public static void show3(FragmentManager fragmentManager) {
        IsShareGoodsDialog dialog = new IsShareGoodsDialog();
        dialog.setMargin(25) .setCanceledOnTouchOutside2(true).show(fragmentManager, IsShareGoodsDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_is_share_goods_layout;
    }

    /**
     * Only tv_cancel is handled; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
