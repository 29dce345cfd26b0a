/*
 * Restarts paging and reloads the commission list when the user pulls to refresh.
 */
package app.ui.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.ui.fragment.ProfitCommissionFragment;

/**
 * Pull-to-refresh handler of {@link ProfitCommissionFragment}: resets pageNum
 * to 1 and reloads the list.
 */
public class ProfitCommissionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ProfitCommissionFragment fragment;

    public ProfitCommissionRefreshListener(ProfitCommissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // ProfitCommissionListCallback replaces the list only when pageNum is 1 or less. Setting
        // pageNum first therefore makes the refreshed result replace the list rather than append
        // to it.
        ProfitCommissionFragment.setPageNum(fragment, 1);
        fragment.loadMore();
    }
}
