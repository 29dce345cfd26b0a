/*
 * Raw ResultCallback for the WeChat login step. On success it casts the result to Parent and hands
 * it to the activity together with the user info captured at construction.
 */
package app.wxlogin;

import com.galrator.xiaoxiake.data.Parent;
import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.wxapi.WXEntryActivity;

import app.net.ResultCallback;
import app.net.MessageHelper;

public final class WxLoginCallback implements ResultCallback {

    private final WXEntryActivity activity;
    private final UserInfo userInfo;

    public WxLoginCallback(WXEntryActivity activity, UserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the request that uses this callback always yields a Parent.
        activity.handleLoginResult(userInfo, (Parent) result);
    }


    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
