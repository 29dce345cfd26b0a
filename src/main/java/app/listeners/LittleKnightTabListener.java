/*
 * Switches the main screen's content when a tab is selected by passing the tab's index to the
 * activity's selectTab.
 */
package app.listeners;

import android.support.design.widget.TabLayout;

import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;

public class LittleKnightTabListener implements TabLayout.OnTabSelectedListener {
    public final LittleKnightActivity activity;

    public LittleKnightTabListener(LittleKnightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        activity.selectTab(position);
    }

    /**
     * Unselected and reselected tabs do nothing, so tapping the current tab does not switch again.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
