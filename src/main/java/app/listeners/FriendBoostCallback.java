/*
 * Reacts to a lookup that resolves a code to a user: status 1 opens FriendBoostDialog with the
 * returned user object, and errors go to MessageHelper.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.GetUidByCodeBean;
import com.galrator.xiaoxiake.ui.activity.BaseJudgeActivity;
import com.galrator.xiaoxiake.ui.dialog.FriendBoostDialog;

import app.net.MessageHelper;
import app.net.ResultCallback;

public class FriendBoostCallback implements ResultCallback<GetUidByCodeBean> {
    public final BaseJudgeActivity activity;

    public FriendBoostCallback(BaseJudgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetUidByCodeBean result) {
        // Any other status is ignored, so no dialog or message appears.
        if (result.getStatus() == 1) {
            // The dialog is attached through the activity's support fragment manager.
            FriendBoostDialog.showDialog(activity.getSupportFragmentManager(), result.getUid_object());
        }
    }

    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
