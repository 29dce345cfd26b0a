/*
 * Routes selection and reselection of time tabs to OrderListActivity.onTimeTabSelected;
 * unselecting a tab is ignored.
 */
package app.listeners;

import android.support.design.widget.TabLayout;

import com.galrator.xiaoxiake.ui.activity.OrderListActivity;

public class OrderListTabListener implements TabLayout.OnTabSelectedListener {

    private final OrderListActivity activity;

    public OrderListTabListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.onTimeTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        activity.onTimeTabSelected(tab);
    }
}
