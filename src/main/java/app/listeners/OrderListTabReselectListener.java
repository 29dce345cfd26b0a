/*
 * Passes both selection and reselection of a tab to OrderListActivity.selectOrderStatus;
 * unselecting does nothing.
 */
package app.listeners;

import android.support.design.widget.TabLayout;

import com.galrator.xiaoxiake.ui.activity.OrderListActivity;

public class OrderListTabReselectListener implements TabLayout.OnTabSelectedListener {

    private final OrderListActivity activity;

    public OrderListTabReselectListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.selectOrderStatus(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        activity.selectOrderStatus(tab);
    }
}
