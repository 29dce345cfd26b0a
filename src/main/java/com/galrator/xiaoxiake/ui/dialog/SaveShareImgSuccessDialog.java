/*
 * Dialog shown after a share image is saved. initViews loads a fixed success picture into ivLogo.
 * Tapping tvToShare starts the app with package com.tencent.mm if it is installed, and the dialog
 * closes either way.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

import app.util.ImageUtils;

public class SaveShareImgSuccessDialog extends BaseDialog {

    public ImageView ivLogo;
    public TextView tvToShare;

    /**
     * Lets outside touches cancel this dialog, and uses the class's simple name as the tag.
     */
    public static void show(FragmentManager fragmentManager){
        new SaveShareImgSuccessDialog().setMargin(20).setCanceledOnTouchOutside2(true).show(fragmentManager, SaveShareImgSuccessDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save_img_success_layout;
    }

    @Override
    public void initViews() {
        super.initViews();
        ImageUtils.displayResource(activity, R.mipmap.ic_save_img_success, ivLogo);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_share:
                Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                // WeChat is not installed
                if (launchIntentForPackage == null) {
                    dismiss();
                    break;
                }
                // A fresh MAIN/LAUNCHER intent that copies only the component from the launch
                // intent starts the app at its entry screen. FLAG_ACTIVITY_NEW_TASK puts it in its
                // own task.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(launchIntentForPackage.getComponent());
                activity.startActivity(intent);
                dismiss();
                break;
        }
    }
}
