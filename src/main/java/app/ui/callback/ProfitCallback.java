/*
 * Handles the user's profit result for the fragment. It stops the pull-to-refresh spinner at once
 * and posts the display of the profit to the host activity's UI thread.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.UserProfit;
import com.galrator.xiaoxiake.ui.fragment.ProfitFragment;

import app.net.ResultCallback;
import app.util.ToastUtils;

/**
 * Stops the refresh animation of {@link ProfitFragment} and shows the received
 * profit on the UI thread.
 */
public class ProfitCallback implements ResultCallback<UserProfit> {

    public final ProfitFragment fragment;

    public ProfitCallback(ProfitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserProfit userProfit) {
        if (fragment.srlProfit.isRefreshing()) {
            fragment.srlProfit.setRefreshing(false);
        }
        // runOnUiThread runs the lambda right away when the caller is already on the UI thread and
        // otherwise queues it. This lets the profit be shown safely even if this callback arrives
        // on another thread.
        ProfitFragment.getHostActivity(fragment).runOnUiThread(() -> ProfitFragment.showProfitOf(fragment, userProfit));
    }

    @Override
    public void onError(String msg) {
        if (fragment.srlProfit.isRefreshing()) {
            fragment.srlProfit.setRefreshing(false);
        }
        ToastUtils.showShort(msg);
    }
}
