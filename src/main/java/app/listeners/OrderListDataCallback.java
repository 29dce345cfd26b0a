/*
 * Shows one response of orders on OrderListActivity: the summary when one is present, then the
 * order list, which replaces the adapter's data rather than appending to it.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.OrderInfo;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity;

import app.net.ResultCallback;

public class OrderListDataCallback implements ResultCallback<OrderInfo> {

    private final OrderListActivity activity;

    public OrderListDataCallback(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        // An error only marks load-more as failed; no message is shown.
        OrderListActivity.getAdapter(activity).loadMoreFail();
    }

    @Override
    public void onSuccess(OrderInfo result) {
        if (result.getSummary() != null) {
            activity.showSummary(result.getSummary());
        }
        OrderListActivity.getAdapter(activity).setNewData(result.getOrderBeans());
        // Fewer orders than the page size ends load-more, for example 4 with a page size of 10; a
        // full page leaves it enabled.
        if (result.getOrderBeans().size() < OrderListActivity.getPageSize(activity)) {
            OrderListActivity.getAdapter(activity).loadMoreEnd();
        } else {
            OrderListActivity.getAdapter(activity).loadMoreComplete();
        }
    }
}
