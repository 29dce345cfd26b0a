/*
 * Applies a page of order search results to the search screen, replacing or extending the adapter
 * list and marking whether more pages remain. On error it marks the load as failed and shows the
 * message in a toast.
 */
package app.listeners;

import android.util.Log;

import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.ui.activity.OrderSearchActivity;

import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

public class OrderSearchCallback implements ResultCallback<List<OrderBean>>
{
    public final OrderSearchActivity activity;
    public final boolean append;


    public OrderSearchCallback(OrderSearchActivity activity, boolean append)
    {
        this.activity = activity;
        this.append = append;
    }


    @Override
    public void onSuccess(List<OrderBean> data)
    {
        if (data != null)
        {
            Log.i(activity.TAG, "onSuccess: " + data.size());
            if (append)
            {
                OrderSearchActivity.getAdapter(activity).addData(data);
            }
            else
            {
                // A non-empty fresh result scrolls back to the top, so the replaced list is shown
                // from its first order.
                if (data.size() != 0)
                {
                    activity.rvOrder.scrollToPosition(0);
                }
                OrderSearchActivity.getAdapter(activity).setNewData(data);
            }
            // A page shorter than pageSize ends paging. For example, with pageSize 10, four
            // results call loadMoreEnd and ten call loadMoreComplete.
            if (data.size() < activity.pageSize)
            {
                OrderSearchActivity.getAdapter(activity).loadMoreEnd();
            }
            else
            {
                OrderSearchActivity.getAdapter(activity).loadMoreComplete();
            }
        }
        else
        {
            if (!append)
            {
                // A null fresh search clears the list, while a null load-more page leaves the
                // current results and paging state untouched.
                OrderSearchActivity.getAdapter(activity).setNewData(null);
            }
        }
    }

    @Override
    public void onError(String message)
    {
        // Unlike the order-list callback, this does not touch a loading flag or a refresh spinner.
        OrderSearchActivity.getAdapter(activity).loadMoreFail();
        ToastUtils.showShort(message);
    }

}
