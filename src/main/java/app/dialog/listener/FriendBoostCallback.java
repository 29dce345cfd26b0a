/*
 * Handles the server reply to a friend-boost request made from FriendBoostDialog. A successful
 * reply marks the boost finished, swaps in the finished image and button label, and toasts
 * success. Any other reply toasts the server's message and dismisses the dialog.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.dialog.FriendBoostDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ImageUtils;
import app.util.ToastUtils;

public class FriendBoostCallback implements ResultCallback<ApiResponse<String>> {
    public final FriendBoostDialog dialog;

    public FriendBoostCallback(FriendBoostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse<String> apiResponse) {
        if (apiResponse.success()) {
            // The finished flag is set before the views are updated, so the dialog's state matches
            // what is shown.
            FriendBoostDialog.setBoostFinished(dialog, true);
            ImageUtils.displayResource(FriendBoostDialog.getHostContext(dialog), R.mipmap.ic_friend_finsh, dialog.ivImgTip);
            dialog.tvBehaviorBtn.setText(dialog.getString(R.string.dialog_friend_finish_btn));
            ToastUtils.showShort("助力好友成功");
        } else {
            ToastUtils.showShort(apiResponse.getMsg());
            // Only this failed-reply path closes the dialog; onError hands its text to
            // MessageHelper.showMessage and makes no dismiss call here.
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        app.net.MessageHelper.showMessage(this, error);
    }
}
