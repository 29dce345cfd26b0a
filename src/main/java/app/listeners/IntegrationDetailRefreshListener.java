/*
 * Restarts the points-detail list when the user pulls to refresh.
 */
package app.listeners;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.ui.activity.IntegrationDetailActivity;

public class IntegrationDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final IntegrationDetailActivity activity;

    public IntegrationDetailRefreshListener(IntegrationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Setting page 1 before loading makes IntegrationDetailCallback replace the list instead
        // of appending to it.
        IntegrationDetailActivity.setPageNum(activity, 1);
        activity.loadData();
    }
}
