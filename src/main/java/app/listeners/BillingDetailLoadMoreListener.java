/*
 * Asks BillingDetailActivity for the next page of billing records when the adapter reaches the end
 * of its list.
 */
package app.listeners;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrator.xiaoxiake.ui.activity.BillingDetailActivity;

public class BillingDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final BillingDetailActivity activity;

    public BillingDetailLoadMoreListener(BillingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page index is rebuilt from the rows already loaded: 20 rows with a page size of 10
        // gives 2, which the next line raises to 3.
        BillingDetailActivity.setPageIndex(activity, BillingDetailActivity.getAdapter(activity).getData().size() / BillingDetailActivity.getPageSize(activity));
        BillingDetailActivity.incrementPageIndex(activity);
        activity.loadData();
    }
}
