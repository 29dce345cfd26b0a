/*
 * Works out the next page to fetch from the rows already shown, stores it on the activity, then
 * starts loadData.
 */
package app.listeners;

import com.galrator.xiaoxiake.ui.activity.IntegrationDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class IntegrationDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final IntegrationDetailActivity activity;

    public IntegrationDetailLoadMoreListener(IntegrationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is derived from the row count instead of being kept in a counter; for example,
        // 40 rows with a page size of 20 give 40/20 = 2, then increment makes 3. Integer division
        // means 45 rows also give page 3.
        int currentSize = IntegrationDetailActivity.getAdapter(activity).getData().size();
        IntegrationDetailActivity.setPageNum(activity, currentSize / IntegrationDetailActivity.getPageSize(activity));
        // The page number must be set before loadData because the result callback reads it to
        // choose between append and replace.
        IntegrationDetailActivity.incrementPageNum(activity);
        activity.loadData();
    }
}
