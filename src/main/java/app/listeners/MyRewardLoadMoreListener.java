/*
 * Requests the next page of rewards when the adapter's load-more footer is reached.
 */
package app.listeners;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrator.xiaoxiake.ui.activity.MyRewardActivity;

public class MyRewardLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final MyRewardActivity activity;

    public MyRewardLoadMoreListener(MyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is rebuilt from the loaded row count, for example 30 rows at a page size of 15
        // gives 2, and getAndIncrementPageIndex then moves it on before reloadRewards runs.
        MyRewardActivity.setPageIndex(activity, MyRewardActivity.getAdapter(activity).getData().size() / MyRewardActivity.getPageSize(activity));
        MyRewardActivity.getAndIncrementPageIndex(activity);
        MyRewardActivity.reloadRewards(activity);
    }
}
