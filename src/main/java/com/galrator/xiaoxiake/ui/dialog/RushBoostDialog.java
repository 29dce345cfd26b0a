package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

/**
 * Shows the dialog_rush_boost layout with two share buttons, whose clicks the generated binding
 * routes to onViewClicked by view id.
 */
public class RushBoostDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rush_boost;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_to_zone:
                break;
            case R.id.share_to_friend:
                break;
        }
    }

    public static void showDialog(FragmentManager manager) {
        RushBoostDialog dialog = new RushBoostDialog();
        dialog.setArguments(new Bundle());
        // An empty arguments bundle is attached before showing; the dialog gets a margin of 20,
        // does not close on outside touch and is tagged with the class's simple name.
        dialog.setMargin(20).setCanceledOnTouchOutside2(false).show(manager, RushBoostDialog.class.getSimpleName());
    }

}
