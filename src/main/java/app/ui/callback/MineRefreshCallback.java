/*
 * Ends the fragment's pull-to-refresh after the counts request returns, and passes the returned
 * NumberBean to the shared MessageCounter singleton. An error only stops the spinner and shows the
 * message as a toast.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.NumberBean;
import com.galrator.xiaoxiake.ui.fragment.MineFragment;

import app.message.MessageCounter;
import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

/**
 * Stops the refresh animation of {@link MineFragment} and hands a successful
 * response's data to {@link MessageCounter}.
 */
public class MineRefreshCallback implements ResultCallback<ApiResponse<NumberBean>> {

    public final MineFragment fragment;

    public MineRefreshCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<NumberBean> response) {
        if (fragment.srlMine.isRefreshing()) {
            fragment.srlMine.setRefreshing(false);
        }
        // Only a non-null response with status 1 and non-null data updates the counter. Any other
        // status leaves the previous number in place.
        if (response != null && response.getStatus() == 1 && response.getData() != null) {
            MessageCounter.getInstance().setLatestNumber(response.getData());
        }
    }

    @Override
    public void onError(String msg) {
        if (fragment.srlMine.isRefreshing()) {
            fragment.srlMine.setRefreshing(false);
        }
        ToastUtils.showShort(msg);
    }
}
