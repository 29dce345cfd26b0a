/*
 * Reacts to each outcome of the refresh verification dialog for one market item. Every outcome
 * sets the fragment's firstLoad flag, and only a successful verification goes on to start the rush
 * for the market captured at construction.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.MarketBean;
import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;
import com.galrator.xiaoxiake.ui.fragment.AmountReturnFragment;

public class AmountReturnVerifyCallback implements RefreshVerifyDialog.VerifyListener {

    public final AmountReturnFragment fragment;
    public final MarketBean market;

    public AmountReturnVerifyCallback(AmountReturnFragment fragment, MarketBean market) {
        this.fragment = fragment;
        this.market = market;
    }

    @Override
    public void onAlreadyShowing() {
        this.fragment.firstLoad = true;
    }

    @Override
    public void onCancel() {
        this.fragment.firstLoad = true;
    }

    @Override
    public void onVerified() {
        this.fragment.firstLoad = true;
        this.fragment.startRush(this.market);
    }
}
