package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;
import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity_ViewBinding;

/**
 * A third ShareDetail forwarder that sends the view unchanged to onViewClicked, like the other
 * two.
 */
public class ShareDetailViewClickListener extends b_2
{
    public final ShareDetailActivity_ViewBinding binding;
    public final ShareDetailActivity activity;

    public ShareDetailViewClickListener(ShareDetailActivity_ViewBinding binding, ShareDetailActivity activity)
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
