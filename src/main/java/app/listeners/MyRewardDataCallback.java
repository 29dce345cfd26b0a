/*
 * Applies one page of reward details to MyRewardActivity's list. The page index set by the refresh
 * and load-more listeners decides whether the page replaces or extends the adapter's data, and the
 * refresh spinner is stopped on either outcome.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.RewardDetailedBean;
import com.galrator.xiaoxiake.ui.activity.MyRewardActivity;

import java.util.List;

import app.net.ResultCallback;
import app.util.ToastUtils;

public class MyRewardDataCallback implements ResultCallback<List<RewardDetailedBean>> {
    private final MyRewardActivity activity;

    public MyRewardDataCallback(MyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<RewardDetailedBean> result) {
        if (activity.slRefresh.isRefreshing()) {
            activity.slRefresh.setRefreshing(false);
        }

        if (result != null) {
            // Page 1 or lower is a fresh load, so the list is replaced; pages 2 and up are
            // appended.
            if (MyRewardActivity.getPageIndex(activity) <= 1) {
                MyRewardActivity.getAdapter(activity).setNewData(result);
            } else {
                MyRewardActivity.getAdapter(activity).addData(result);
            }
            // A page smaller than the page size, for example 3 items when the size is 10, ends
            // load-more; a full page allows another request.
            if (result.size() < MyRewardActivity.getPageSize(activity)) {
                MyRewardActivity.getAdapter(activity).loadMoreEnd();
            } else {
                MyRewardActivity.getAdapter(activity).loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(String message) {
        if (activity.slRefresh.isRefreshing()) {
            activity.slRefresh.setRefreshing(false);
        }
        ToastUtils.showShort(message);

        // The adapter's failure state is set only for later pages, so a failed first load shows
        // just the toast.
        if (MyRewardActivity.getPageIndex(activity) > 1) {
            MyRewardActivity.getAdapter(activity).loadMoreFail();
        }
    }
}
