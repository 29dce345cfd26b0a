/*
 * Shares a help code once the server returns one: status 1 with a non-null code sends promotional
 * text through WxShareHelper with the code between asterisks, and any other outcome shows a
 * failure toast.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.GetHelpCodeBean;
import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;

import app.net.MessageHelper;
import app.net.ResultCallback;
import app.util.ToastUtils;
import app.wxshare.WxShareHelper;

public class HelpCodeCallback implements ResultCallback<GetHelpCodeBean> {
    public final IntegrationActivity activity;

    public HelpCodeCallback(IntegrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetHelpCodeBean result) {
        if (result.getStatus() == 1) {
            // A status of 1 with a null code shows the same toast as a failed status.
            if (result.getCode() != null) {
                // The asterisks mark where the code starts and ends inside the shared text.
                WxShareHelper.getInstance().shareText("就差你啦！你帮我一下我就能拿福利了，复制这段描述*" + result.getCode() + "*后到小侠客APP为我助力", "好友助力得福利");
            } else {
                ToastUtils.showShort("口令获取失败");
            }
        } else {
            ToastUtils.showShort("口令获取失败");
        }
    }

    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
