/*
 * Forwards debounced clicks on an order-list view to the screen's onViewClicked with the clicked
 * view, so the screen can act on that specific control.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.OrderListActivity;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity_ViewBinding;

public class OrderListClickListener extends DebouncingOnClickListener
{
    public final OrderListActivity_ViewBinding binding;
    public final OrderListActivity activity;

    public OrderListClickListener(OrderListActivity_ViewBinding binding, OrderListActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // Clicks arriving in quick succession are dropped by the debouncing base class before this
        // call.
        activity.onViewClicked(v);
    }

}
