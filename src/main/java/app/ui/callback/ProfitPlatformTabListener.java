/*
 * Maps the chosen time tab of the profit-platform screen to a time type and reloads the data.
 * Selecting and reselecting a tab both do this, and unselecting does nothing.
 */
package app.ui.callback;

import android.support.design.widget.TabLayout;

import com.galrator.xiaoxiake.ui.fragment.ProfitPlatformFragment;

public class ProfitPlatformTabListener implements TabLayout.OnTabSelectedListener {
    public final ProfitPlatformFragment fragment;

    public ProfitPlatformTabListener(ProfitPlatformFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Position 0 stands for the default time type. Any other position is used directly as the
        // time type, so tab 2 sets type 2.
        if (tab.getPosition() != 0) {
            ProfitPlatformFragment.setTimeTypeOf(this.fragment, tab.getPosition());
        } else {
            ProfitPlatformFragment.setTimeTypeOf(this.fragment, ProfitPlatformFragment.defaultTimeType);
        }

        // Page 0 counts as a first page in PlatformRecordCallback, so the reload replaces the
        // existing rows.
        ProfitPlatformFragment.setPageNumOf(this.fragment, 0);
        ProfitPlatformFragment.reloadData(this.fragment);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() != 0) {
            ProfitPlatformFragment.setTimeTypeOf(this.fragment, tab.getPosition());
        } else {
            ProfitPlatformFragment.setTimeTypeOf(this.fragment, ProfitPlatformFragment.defaultTimeType);
        }

        ProfitPlatformFragment.setPageNumOf(this.fragment, 0);
        ProfitPlatformFragment.reloadData(this.fragment);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
