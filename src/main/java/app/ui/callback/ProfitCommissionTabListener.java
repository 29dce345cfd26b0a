package app.ui.callback;

import android.support.design.widget.TabLayout;

import com.galrator.xiaoxiake.ui.fragment.ProfitCommissionFragment;

/**
 * Tab listener for the time tabs of {@link ProfitCommissionFragment}.
 *
 * Selecting or reselecting a tab:
 * - sets the tab type (position 0 maps to DEFAULT_TAB_INDEX, else tab.getPosition())
 * - resets pageNum to 1
 * - reloads the data
 */
public class ProfitCommissionTabListener implements TabLayout.OnTabSelectedListener {

    public final ProfitCommissionFragment fragment;

    public ProfitCommissionTabListener(ProfitCommissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Position 0 is stored as DEFAULT_TAB_INDEX. ProfitCommissionCallback compares against
        // that value to show the deadline text instead of the server's time string.
        if (tab.getPosition() != 0) {
            ProfitCommissionFragment.setTabType(fragment, tab.getPosition());
        } else {
            ProfitCommissionFragment.setTabType(fragment, ProfitCommissionFragment.DEFAULT_TAB_INDEX);
        }
        // Reselecting the current tab runs the same steps as selecting it, so tapping it again
        // reloads from the first page. The page is reset before the load is started.
        ProfitCommissionFragment.setPageNum(fragment, 1);
        ProfitCommissionFragment.invokeLoadData(fragment);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() != 0) {
            ProfitCommissionFragment.setTabType(fragment, tab.getPosition());
        } else {
            ProfitCommissionFragment.setTabType(fragment, ProfitCommissionFragment.DEFAULT_TAB_INDEX);
        }
        ProfitCommissionFragment.setPageNum(fragment, 1);
        ProfitCommissionFragment.invokeLoadData(fragment);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
