/*
 * Requests the next page of search results when the adapter reaches the end of its loaded list.
 */
package app.listeners;

import com.galrator.xiaoxiake.ui.activity.OrderSearchActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class OrderSearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener
{
    public final OrderSearchActivity activity;

    public OrderSearchLoadMoreListener(OrderSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested()
    {
        // 按已加载条数计算页码
        activity.currentPage = (
                OrderSearchActivity.getAdapter(activity).getData().size() / activity.pageSize);
        activity.currentPage++;
        activity.loadOrders(false, true);
    }
}
