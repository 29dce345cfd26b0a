/*
 * Applies one page of points-detail records to the activity's list. It stops the pull-to-refresh
 * spinner, replaces the list on page 1 or appends on later pages, then marks loading as complete
 * or ended from the page size. Errors stop the spinner, toast, and mark load-more as failed.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.IntegrationDetailBean;
import com.galrator.xiaoxiake.ui.activity.IntegrationDetailActivity;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

public class IntegrationDetailCallback implements ResultCallback<ApiResponse<List<IntegrationDetailBean>>> {
    public final IntegrationDetailActivity activity;

    public IntegrationDetailCallback(IntegrationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<List<IntegrationDetailBean>> result) {
        // The spinner is stopped for both first loads and refreshes, so a finished request never
        // leaves it spinning.
        if (activity.slRefresh.isRefreshing()) {
            activity.slRefresh.setRefreshing(false);
        }
        List<IntegrationDetailBean> data = result.getData();
        // With null data the spinner stops but the adapter's load-more state is left unchanged.
        if (data != null) {
            // A page number of 1 or less, as set by the refresh listener, means a fresh load, so
            // the rows replace the list rather than append.
            if (IntegrationDetailActivity.getPageNum(activity) <= 1) {
                IntegrationDetailActivity.getAdapter(activity).setNewData(data);
            } else {
                IntegrationDetailActivity.getAdapter(activity).addData(data);
            }
            // A short page ends paging: with a page size of 20, 13 rows call loadMoreEnd, while
            // exactly 20 rows call loadMoreComplete so another page may be asked for.
            if (data.size() < IntegrationDetailActivity.getPageSize(activity)) {
                IntegrationDetailActivity.getAdapter(activity).loadMoreEnd();
            } else {
                IntegrationDetailActivity.getAdapter(activity).loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(String error) {
        if (activity.slRefresh.isRefreshing()) {
            activity.slRefresh.setRefreshing(false);
        }
        ToastUtils.showShort(error);
        // loadMoreFail lets the adapter offer a retry for the same page.
        IntegrationDetailActivity.getAdapter(activity).loadMoreFail();
    }
}
