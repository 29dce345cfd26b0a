/*
 * Shows one frozen-account dialog, found in the FragmentManager by the class's simple name so that
 * repeated calls reuse a single instance. showWithContent either updates the content field of a
 * dialog that is already added, or configures a new one with no outside-touch cancel, a 0.8 dim
 * and a margin of 20, then shows it. dismissIfShowing uses the same tag to remove it. Tapping the
 * action button stores a preference value, opens ContactActivity and closes the dialog.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.ContactActivity;

import app.util.PrefsHelper;

/**
 * 冻结账号弹窗
 */

public class AccountFreezeDialog extends BaseDialog {

    public TextView tvContent;

    public String content;

    public static void showWithContent(FragmentManager fragmentManager, Activity activity, String content) {
        AccountFreezeDialog dialog;
        // The tag lookup keeps a second call from stacking another dialog. The fragment is looked
        // up again for the cast.
        if (fragmentManager.findFragmentByTag(AccountFreezeDialog.class.getSimpleName()) != null) {
            dialog = (AccountFreezeDialog) fragmentManager.findFragmentByTag(AccountFreezeDialog.class.getSimpleName());
        } else {
            dialog = new AccountFreezeDialog();
        }
        if (dialog.isAdded()) {
            // If the dialog is already added, only the content field changes. tvContent is
            // written only in initViews.
            dialog.setContent(content);
        } else {
            dialog.setContent(content)
                    .setCanceledOnTouchOutside2(false)
                    .setDimAmount(0.8f)
                    .setMargin(20)
                    .show(fragmentManager, AccountFreezeDialog.class.getSimpleName());
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        tvContent.setText(content);
    }

    public AccountFreezeDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Only tv_behavior_btn is handled here, and that click arrives through the ViewBinding's
     * listener. The preference is written before the activity starts.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_behavior_btn) {
            PrefsHelper.getInstance(activity).setAccountFreeze("不再提示");
            ContactActivity.start(activity);
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_account_freeze_layout;
    }

    public static void dismissIfShowing(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(AccountFreezeDialog.class.getSimpleName()) != null) {
            AccountFreezeDialog dialog = (AccountFreezeDialog) fragmentManager.findFragmentByTag(AccountFreezeDialog.class.getSimpleName());
            // isAdded also covers a dialog that is attached but not visible.
            // dismissAllowingStateLoss does not throw if the host has already saved its state.
            if (dialog != null && (dialog.isVisible() || dialog.isAdded())) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
