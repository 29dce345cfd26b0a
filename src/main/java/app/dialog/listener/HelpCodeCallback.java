/*
 * Turns a help-code reply into a share. When the status is 1 and a code is present, the code is
 * embedded in a fixed invitation text and sent through WxShareHelper.shareText. In every other
 * case a failure toast appears.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.data.GetHelpCodeBean;
import com.galrator.xiaoxiake.ui.dialog.FriendBoostDialog;

import app.net.ResultCallback;
import app.util.ToastUtils;
import app.wxshare.WxShareHelper;

public class HelpCodeCallback implements ResultCallback<GetHelpCodeBean> {
    public final FriendBoostDialog dialog;

    public HelpCodeCallback(FriendBoostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(GetHelpCodeBean getHelpCodeBean) {
        if (getHelpCodeBean.getStatus() == 1) {
            if (getHelpCodeBean.getCode()!=null) {
                WxShareHelper.getInstance().shareText("就差你啦！你帮我一下我就能拿福利了，复制这段描述*" + getHelpCodeBean.getCode() + "*后到小侠客APP为我助力", "好友助力得福利");
            }else {
                ToastUtils.showShort("口令获取失败");
            }
            // A status-1 reply dismisses the dialog even when the code was null, after the failure
            // toast. A different status leaves the dialog open.
            dialog.dismiss();
        } else {
            ToastUtils.showShort("口令获取失败");
        }
    }

    @Override
    public void onError(String error) {
        app.net.MessageHelper.showMessage(this, error);
    }
}
