/*
 * Relays a rush-info reply, together with the market item it was requested for, back to the
 * RushSubmitObserver that made the request. There showRushResult decides which dialog or toast
 * follows. Errors go to MessageHelper.showMessage.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.MarketBean;
import com.galrator.xiaoxiake.data.RushInfo;

import app.net.ResultCallback;
import app.net.MessageHelper;

public final class RushInfoCallback implements ResultCallback<RushInfo> {
    private final RushSubmitObserver host;
    private final MarketBean market;

    public RushInfoCallback(RushSubmitObserver host, MarketBean market) {
        this.host = host;
        this.market = market;
    }

    @Override
    public final void onSuccess(RushInfo info) {
        host.showRushResult(market, info);
    }

    @Override
    public void onError(String msg) {
        MessageHelper.showMessage(this, msg);
    }
}
