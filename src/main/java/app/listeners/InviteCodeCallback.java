/*
 * Checks an entered invite code. On status 1 it shows InviteDialog with the inviter's name and
 * avatar and keeps the code so the dialog's result can bind it; otherwise it toasts an
 * invalid-code message.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.InviteBean;
import com.galrator.xiaoxiake.ui.activity.InviteCodeActivity;
import com.galrator.xiaoxiake.ui.dialog.InviteDialog;

import app.net.MessageHelper;
import app.net.ResultCallback;
import app.util.ToastUtils;

public class InviteCodeCallback implements ResultCallback<InviteBean> {
    public final InviteCodeActivity activity;
    /**
     * Stored so InviteDialogCallback can bind it after the user confirms.
     */
    public final String inviteCode;

    public InviteCodeCallback(InviteCodeActivity activity, String inviteCode) {
        this.activity = activity;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onSuccess(InviteBean result) {
        // A null result shows nothing at all.
        if (result != null) {
            if (result.getStatus() == 1) {
                InviteDialog.show(activity.getSupportFragmentManager(), result.getInvite_wx_name(), result.getInvite_avatar(), new InviteDialogCallback(this));

            } else {
                ToastUtils.showShort("错误的邀请码");
            }
        }
    }


    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
