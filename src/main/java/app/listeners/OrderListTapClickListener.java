package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.OrderListActivity;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity_ViewBinding;

/**
 * Same forwarding as OrderListClickListener: the view goes unchanged to
 * OrderListActivity.onViewClicked.
 */
public class OrderListTapClickListener extends b_2
{
    public final OrderListActivity_ViewBinding binding;
    public final OrderListActivity activity;

    public OrderListTapClickListener(OrderListActivity_ViewBinding binding, OrderListActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void m(View v)
    {
        activity.onViewClicked(v);
    }

}
