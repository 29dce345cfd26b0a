/*
 * Loads the net-profit task list into NetProfitTaskActivity's adapter and stops its refresh
 * spinner when the request ends, whether it succeeds or fails.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.NetProfitBean;
import com.galrator.xiaoxiake.ui.activity.NetProfitTaskActivity;

import java.util.List;

import app.net.ResultCallback;
import app.util.ToastUtils;

public class NetProfitDataCallback implements ResultCallback<List<NetProfitBean>> {
    private final NetProfitTaskActivity activity;

    public NetProfitDataCallback(NetProfitTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<NetProfitBean> result) {
        if (activity.rslNetProfit.isRefreshing()) {
            activity.rslNetProfit.setRefreshing(false);
        }
        // A null or empty list keeps the rows already shown instead of clearing them; a non-empty
        // list replaces them all, with no paging.
        if (result != null && result.size() > 0) {
            NetProfitTaskActivity.getAdapterOf(activity).setNewData(result);
        }
    }

    @Override
    public void onError(String message) {
        if (activity.rslNetProfit.isRefreshing()) {
            activity.rslNetProfit.setRefreshing(false);
        }
        ToastUtils.showShort(message);
    }
}
