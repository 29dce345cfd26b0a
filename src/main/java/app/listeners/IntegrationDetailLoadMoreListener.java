package app.listeners;

import com.galrator.xiaoxiake.ui.activity.IntegrationDetailActivity;

import d.b.a.a.a.h_2;

/**
 * Derives the page to request from the rows already loaded.
 */
public class IntegrationDetailLoadMoreListener implements h_2.e_2 {
    public final IntegrationDetailActivity activity;

    public IntegrationDetailLoadMoreListener(IntegrationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void H() {
        int currentSize = IntegrationDetailActivity.getAdapter(activity).getData().size();
        // Integer division drops a partial last page: 45 rows at a page size of 20 gives 2.
        IntegrationDetailActivity.setPageNum(activity, currentSize / IntegrationDetailActivity.getPageSize(activity));
        IntegrationDetailActivity.getAndIncrementPageNum(activity);
        activity.loadData();
    }
}
