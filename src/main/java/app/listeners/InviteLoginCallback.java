/*
 * Completes an invite-code login. On status 1 it sets the session user, saves the user and WeChat
 * info as JSON, resets share state, then opens LittleKnightActivity and closes this screen. Other
 * statuses toast the server message, and a null reply toasts a registration failure.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.ui.activity.InviteCodeActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;

import app.net.ApiResponse;
import app.net.MessageHelper;
import app.net.ResultCallback;
import app.session.UserSession;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import com.google.gson.Gson;

public class InviteLoginCallback implements ResultCallback<ApiResponse<UserInfo>> {
    public final InviteCodeActivity activity;

    public InviteLoginCallback(InviteCodeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<UserInfo> result) {
        if (result != null) {
            if (result.getStatus() == 1) {
                UserInfo info = result.getData();
                // The in-memory session is set before anything is saved, so the singleton already
                // holds the user for the rest of this method.
                UserSession.getInstance().setUserInfo(info);
                ToastUtils.showShort("登录成功");
                Gson serializer = new Gson();
                PrefsHelper.getInstance(activity.getApplicationContext()).setUserInfo(serializer.toJson(info));
                // The WeChat info comes from the session, not from this reply.
                PrefsHelper.getInstance(activity.getApplicationContext()).setWechatUser(serializer.toJson(UserSession.getInstance().getWechatInfo()));
                // A share time of 0 and the new-user flag start the next screen with a fresh state
                // for this account.
                PrefsHelper.getInstance(activity.getApplicationContext()).setShareTime(0L);
                PrefsHelper.getInstance(activity.getApplicationContext()).setNewUser(true);
                LittleKnightActivity.start(activity);
                // finish comes after start so the user cannot go back to the invite screen.
                activity.finish();
            } else {
                ToastUtils.showShort(result.getMsg());
            }

        } else {
            ToastUtils.showShort("新号码注册失败");
        }
    }

    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
