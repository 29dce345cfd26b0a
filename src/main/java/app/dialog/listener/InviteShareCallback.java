/*
 * Shares an invite text once the share-message request returns, then closes the ChangeMoneyDialog:
 * a "success" status shares the server's message, any other status shares a fixed fallback text
 * ending with the user's invite code.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.data.ShareMsgBean;
import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.ui.dialog.ChangeMoneyDialog;

import app.net.ResultCallback;
import app.net.MessageHelper;
import app.wxshare.WxShareHelper;

public class InviteShareCallback implements ResultCallback<ShareMsgBean>{
    public final ChangeMoneyDialog dialog;
    public final UserInfo userInfo;

    public InviteShareCallback(ChangeMoneyDialog dialog, UserInfo userInfo) {
        this.dialog = dialog;
        this.userInfo = userInfo;
    }

    @Override
    public void onSuccess(ShareMsgBean shareMsgBean) {
       // The fallback is built on every success reply, reading the code from userInfo at that
       // moment.
       String baseMsg = "小侠客下载地址:https://download.example/app/client.apk,"
                + "请复制到浏览器打开,我的邀请码:"
                + userInfo.getCode();
        String shareContent;
        if (shareMsgBean.getStatus().equals("success")) {
            shareContent = shareMsgBean.getMsg();
        }else {
            shareContent = baseMsg;
        }
        WxShareHelper.getInstance().shareText(shareContent,"邀请新人得奖励金");
        dialog.dismiss();
    }

    @Override
    public void onError(String error) {
        // On error the dialog stays open; the error text goes to MessageHelper.showMessage
        // instead.
        MessageHelper.showMessage(this,error);
    }
}
