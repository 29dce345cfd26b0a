/*
 * Handles the login request's result for the WeChat entry activity. A user with status 0 is logged
 * in and the activity closes, any other status goes to account binding, and missing data or an
 * error shows a toast and closes the activity.
 */
package app.wxlogin;

import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.wxapi.WXEntryActivity;

import app.model.TypedData;
import app.net.ApiResponse;
import app.net.ResultCallback;
import app.session.UserSession;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录结果回调
 */
public class LoginResultCallback implements ResultCallback<ApiResponse<UserInfo>> {

    public final WXEntryActivity activity;

    public LoginResultCallback(WXEntryActivity WXEntryActivity) {
        this.activity = WXEntryActivity;
    }

    @Override
    public void onSuccess(ApiResponse<UserInfo> response) {

        if (response != null && response.getData() != null) {

            UserInfo userInfo = response.getData();
            // The user info is stored in the session before the status is checked, so the binding
            // path also sees it.
            UserSession.getInstance().setUserInfo(userInfo);

            // Status 0 posts LOGIN_EVENT with "1" to the EventBus so other screens can react, then
            // closes the screen.
            if (response.getStatus() == 0) {
                if (response.getData() != null) {
                    LoadDialogUtils.dismissLoading(activity.getSupportFragmentManager());
                    EventBus.getDefault().post(new TypedData("LOGIN_EVENT", "1"));
                } else {
                    ToastUtils.showShort("用户数据错误");
                }
                activity.finish();
            } else {
                // The activity stays open here, and the loading dialog is not dismissed by this
                // callback.
                activity.bindUserAccount(userInfo);
            }


        } else {
            // A null response or null data counts as a failed login: the loading dialog is
            // dismissed and the screen closes.
            LoadDialogUtils.dismissLoading(activity.getSupportFragmentManager());
            ToastUtils.showShort("用户数据错误");
            activity.finish();
        }

    }


    @Override
    public void onError(String error) {
        LoadDialogUtils.dismissLoading(activity.getSupportFragmentManager());
        ToastUtils.showShort(error);
        activity.finish();
    }

}
