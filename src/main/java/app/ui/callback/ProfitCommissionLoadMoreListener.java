package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.ProfitCommissionFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Load-more handler of {@link ProfitCommissionFragment}: derives the next page
 * from the number of loaded items and loads it.
 */
public class ProfitCommissionLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final ProfitCommissionFragment fragment;

    public ProfitCommissionLoadMoreListener(ProfitCommissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Integer division rounds down a partial page. With PAGE_SIZE 20, 40 loaded items give
        // page 2 and then 3; 45 items also give 3.
        ProfitCommissionFragment.setPageNum(fragment,
            ProfitCommissionFragment.getAdapter(fragment).getData().size() / ProfitCommissionFragment.PAGE_SIZE);
        ProfitCommissionFragment.incrementPageNum(fragment);
        fragment.loadMore();
    }
}
