package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.OrderSearchActivity;
import com.galrator.xiaoxiake.ui.activity.OrderSearchActivity_ViewBinding;

/**
 * Unlike the other forwarders, this one drops the view, because OrderSearchActivity.onViewClicked
 * takes no argument.
 */
public class OrderSearchClickListener extends b_2
{
    public final OrderSearchActivity_ViewBinding binding;
    public final OrderSearchActivity activity;

    public OrderSearchClickListener(OrderSearchActivity_ViewBinding binding, OrderSearchActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void m(View v)
    {
        activity.onViewClicked();
    }

}
