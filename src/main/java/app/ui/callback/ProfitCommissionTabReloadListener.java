/*
 * Responds to the status tabs by storing the tab position as the status filter and reloading from
 * the first page. Selecting a tab and reselecting it do the same work, so tapping the current tab
 * again also reloads. Leaving a tab does nothing.
 */
package app.ui.callback;

import android.support.design.widget.TabLayout;

import com.galrator.xiaoxiake.ui.fragment.ProfitCommissionFragment;

/**
 * Tab listener for the status tabs of {@link ProfitCommissionFragment}.
 *
 * Sets statusType = tab.getPosition(), resets pageNum to 1 and calls loadMore().
 */
public class ProfitCommissionTabReloadListener implements TabLayout.OnTabSelectedListener {

    public final ProfitCommissionFragment fragment;

    public ProfitCommissionTabReloadListener(ProfitCommissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        ProfitCommissionFragment.setStatusType(fragment, tab.getPosition());
        // Resetting to page 1 makes the reloaded result replace the list instead of being added
        // after the items of the previous status.
        ProfitCommissionFragment.setPageNum(fragment, 1);
        fragment.loadMore();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ProfitCommissionFragment.setStatusType(fragment, tab.getPosition());
        ProfitCommissionFragment.setPageNum(fragment, 1);
        fragment.loadMore();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
