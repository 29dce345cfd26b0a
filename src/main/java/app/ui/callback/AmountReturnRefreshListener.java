/*
 * Forwards a swipe-to-refresh gesture to the amount-return fragment's onRefreshRequested, so the
 * fragment alone decides how reloading happens.
 */
package app.ui.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.ui.fragment.AmountReturnFragment;

public class AmountReturnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AmountReturnFragment fragment;

    public AmountReturnRefreshListener(AmountReturnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.onRefreshRequested();
    }
}
