/*
 * Tells MyProfitActivity which tab position to show whenever a tab is selected or tapped again;
 * leaving a tab does nothing.
 */
package app.listeners;

import android.support.design.widget.TabLayout;

import com.galrator.xiaoxiake.ui.activity.MyProfitActivity;

public class MyProfitTabListener implements TabLayout.OnTabSelectedListener {

    private final MyProfitActivity activity;

    public MyProfitTabListener(MyProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MyProfitActivity.selectTabOf(activity, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        MyProfitActivity.selectTabOf(activity, tab.getPosition());
    }
}
