/*
 * Delivers the result of a market-list request to the amount-return fragment. Both success and
 * error first stop any running pull-to-refresh spinner, so the spinner does not stay on after a
 * reply arrives.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.MarketBean;
import com.galrator.xiaoxiake.ui.fragment.AmountReturnFragment;

import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

public class AmountReturnDataCallback implements ResultCallback<List<MarketBean>> {
    public final AmountReturnFragment fragment;

    public AmountReturnDataCallback(AmountReturnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<MarketBean> list) {
        if (this.fragment.srlAmountReturn.isRefreshing()) {
            this.fragment.srlAmountReturn.setRefreshing(false);
        }

        // A null list leaves the adapter's current rows in place. A non-null list, even an empty
        // one, replaces all of them.
        if (list != null) {
            AmountReturnFragment.getAdapter(this.fragment).setNewData(list);
        }
    }

    @Override
    public void onError(String msg) {
        if (this.fragment.srlAmountReturn.isRefreshing()) {
            this.fragment.srlAmountReturn.setRefreshing(false);
        }

        ToastUtils.showShort(msg);
    }
}
