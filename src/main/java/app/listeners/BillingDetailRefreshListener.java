/*
 * On pull-to-refresh, resets BillingDetailActivity to page 1 and reloads, so the data callback
 * replaces the list instead of appending to it.
 */
package app.listeners;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.ui.activity.BillingDetailActivity;

public class BillingDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final BillingDetailActivity activity;

    public BillingDetailRefreshListener(BillingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        BillingDetailActivity.setPageIndex(activity, 1);
        activity.loadData();
    }
}
