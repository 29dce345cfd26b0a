/*
 * Requests the next page of orders when the list's load-more footer is reached.
 */
package app.listeners;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity;

public class OrderListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final OrderListActivity activity;

    public OrderListLoadMoreListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page index comes from the rows loaded: 20 rows at a page size of 10 gives 2, then 3
        // after the increment, and fetchOrders is called with both flags true.
        activity.pageIndex = OrderListActivity.getAdapter(activity).getData().size() / OrderListActivity.getPageSize(activity);
        activity.pageIndex++;
        activity.fetchOrders(true, true);
    }
}
