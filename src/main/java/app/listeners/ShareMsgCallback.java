/*
 * Sends invite share data from the server to IntegrationActivity's static shareInvite, with errors
 * going to MessageHelper.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.ShareMsgBean;
import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;

import app.net.MessageHelper;
import app.net.ResultCallback;

public final class ShareMsgCallback implements ResultCallback {
    /**
     * A single shared instance serves every request; it holds no state, so there is no activity
     * reference to keep alive.
     */
    public static final ShareMsgCallback INSTANCE = new ShareMsgCallback();

    private ShareMsgCallback() {
    }

    @Override
    public final void onSuccess(Object result) {
        IntegrationActivity.shareInvite((ShareMsgBean) result);
    }

    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
