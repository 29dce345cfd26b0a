/*
 * Applies one page of the order-list reply to the screen. It clears the loading flag and the
 * refresh spinner, then replaces or extends the adapter data and tells the adapter whether more
 * pages remain.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity;

import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

public class OrderListCallback implements ResultCallback<List<OrderBean>>
{
    public final OrderListActivity activity;
    /**
     * True for a load-more page, which is appended; false for a first load or a refresh, which
     * replaces the list.
     */
    public final boolean append;

    public OrderListCallback(OrderListActivity activity, boolean append)
    {
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onSuccess(List<OrderBean> data)
    {
        // The flag and the spinner are reset on success and on error, so neither stays set after
        // any reply.
        activity.loading = false;
        if (activity.srlOrder.isRefreshing())
        {
            activity.srlOrder.setRefreshing(false);
        } // if

        if (data != null)
        {
            if (append)
            {
                OrderListActivity.getAdapter(activity).addData(data);
            }
            else
            {
                OrderListActivity.getAdapter(activity).setNewData(data);
            } // if-else

            // A short page ends paging. With a page size of 10, seven items call loadMoreEnd,
            // while ten items call loadMoreComplete so another page can be requested.
            if (data.size() < OrderListActivity.getPageSize(activity))
            {
                OrderListActivity.getAdapter(activity).loadMoreEnd();
            }
            else
            {
                OrderListActivity.getAdapter(activity).loadMoreComplete();
            } // if-else
        }
        else if (!append)
        {
            // A null reply on a fresh load empties the list, while a null load-more page leaves
            // the data and paging state unchanged.
            OrderListActivity.getAdapter(activity).setNewData(null);
        } // if-else if
    }


    @Override
    public void onError(String message)
    {
        activity.loading = false;
        if (activity.srlOrder.isRefreshing())
        {
            activity.srlOrder.setRefreshing(false);
        } // if

        OrderListActivity.getAdapter(activity).loadMoreFail();
        ToastUtils.showShort(message);
    }


}
