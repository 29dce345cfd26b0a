/*
 * Forwards debounced clicks to the order-search screen's onViewClicked, which takes no view
 * argument, so every view bound to this listener triggers the same action.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.OrderSearchActivity;
import com.galrator.xiaoxiake.ui.activity.OrderSearchActivity_ViewBinding;

public class OrderSearchClickListener extends DebouncingOnClickListener
{
    public final OrderSearchActivity_ViewBinding binding;
    public final OrderSearchActivity activity;

    public OrderSearchClickListener(OrderSearchActivity_ViewBinding binding, OrderSearchActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // Rapid repeat taps are filtered by the base class before this runs.
        activity.onViewClicked();
    }

}
