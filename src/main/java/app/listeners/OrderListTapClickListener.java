/*
 * Sends debounced taps on an order-list view to the screen's onViewClicked together with the
 * tapped view, leaving the response to the screen's handler.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.OrderListActivity;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity_ViewBinding;

public class OrderListTapClickListener extends DebouncingOnClickListener
{
    public final OrderListActivity_ViewBinding binding;
    public final OrderListActivity activity;

    public OrderListTapClickListener(OrderListActivity_ViewBinding binding, OrderListActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // The base class filters rapid repeat taps, so a quick double tap reaches onViewClicked
        // once.
        activity.onViewClicked(v);
    }

}
