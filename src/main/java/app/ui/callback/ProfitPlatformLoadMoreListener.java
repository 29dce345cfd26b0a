/*
 * Computes the next page of the profit-platform list from the rows already loaded, then asks the
 * fragment to fetch it.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.ProfitPlatformFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProfitPlatformLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ProfitPlatformFragment fragment;

    public ProfitPlatformLoadMoreListener(ProfitPlatformFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The row count is divided by pageSize using integer division: 40 rows with pageSize 20
        // gives 2. nextPageNum and loadMoreOf then run in that order.
        ProfitPlatformFragment.setPageNumOf(this.fragment, ProfitPlatformFragment.getAdapterOf(this.fragment).getData().size() / ProfitPlatformFragment.pageSize);
        ProfitPlatformFragment.nextPageNum(this.fragment);
        ProfitPlatformFragment.loadMoreOf(this.fragment);
    }
}
