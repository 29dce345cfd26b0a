/*
 * Shares an invitation text through WxShareHelper once the share-message request returns. The
 * default caption is a fixed message ending in the user's invite code, and it is replaced by the
 * server's message only when the status equals success.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.ShareMsgBean;
import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.ui.activity.MyTeamActivity;

import app.net.ResultCallback;
import app.net.MessageHelper;
import app.wxshare.WxShareHelper;

public class MyTeamShareCallback implements ResultCallback<ShareMsgBean> {
    private final MyTeamActivity activity;
    private final UserInfo userInfo;

    public MyTeamShareCallback(MyTeamActivity activity, UserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onSuccess(ShareMsgBean result) {
        String caption = "小侠客下载地址:https://files.example/app/download.apk,请复制到浏览器打开,我的邀请码:"+userInfo.getCode();
        // A null result, or any status other than success, keeps the default caption, so the share
        // still goes out.
        if (result != null && "success".equals(result.getStatus())) {
            caption = result.getMsg();
        }
        WxShareHelper.getInstance().shareText(caption, "邀请新人得奖励金");
    }

    @Override
    public void onError(String message) {
        // On error nothing is shared, and the message is handed to MessageHelper.
        MessageHelper.showMessage(this, message);
    }
}
