/*
 * Shows an invitation prompt with a nickname and avatar. show() stores both as fragment arguments
 * and registers the given DismissListener, initData reads the arguments into name and avatar, and
 * initViews writes the invite_parent text followed by the name and loads the avatar into ivLogo.
 * Cancel only dismisses, while confirm goes through dismissWithResult with an empty string.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

import app.util.ImageUtils;

/**
 * @Description: 邀请码Dialog
 */
public class InviteDialog extends BaseDialog {

    public ImageView ivLogo;
    public TextView tvNickName;
    public String name;
    public String avatar;

    /**
     * The keys "name" and "avatar" must match those read in initData.
     */
    public static void show(FragmentManager fragmentManager, String nickName, String avatar, BaseDialog.DismissListener callback) {
        InviteDialog dialog = new InviteDialog();
        Bundle args = new Bundle();
        args.putString("name", nickName);
        args.putString("avatar", avatar);
        dialog.setArguments(args);
        dialog.setListener(callback).setMargin(20).show(fragmentManager, InviteDialog.class.getSimpleName());
    }

    @Override
    public void initViews() {
        super.initViews();
        // The resource text and the name are joined with no separator between them.
        tvNickName.setText(activity.getResources().getString(com.galrator.xiaoxiake.R.string.invite_parent) + name);
        ImageUtils.displayUrlCached(activity, avatar, ivLogo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite;
    }

    @Override
    public void initData() {
        super.initData();

        // Arguments are null only when the dialog was not created through show(); name and avatar
        // then keep their current values.
        Bundle bundle = getArguments();
        if (null != bundle) {
            name = bundle.getString("name");
            avatar = bundle.getString("avatar");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_sure:
                // Confirm passes an empty string as the result instead of plain dismiss, unlike
                // cancel.
                dismissWithResult("");
                break;
        }
    }
}
