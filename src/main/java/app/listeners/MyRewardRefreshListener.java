/*
 * On pull-to-refresh, sets MyRewardActivity back to page 1 and reloads, so the data callback
 * replaces the list rather than appending to it.
 */
package app.listeners;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.ui.activity.MyRewardActivity;

public class MyRewardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final MyRewardActivity activity;

    public MyRewardRefreshListener(MyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MyRewardActivity.setPageIndex(activity, 1);
        MyRewardActivity.reloadRewards(activity);
    }
}
