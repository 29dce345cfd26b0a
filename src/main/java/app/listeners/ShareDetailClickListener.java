package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;
import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity_ViewBinding;

public class ShareDetailClickListener extends b_2
{
    public final ShareDetailActivity_ViewBinding binding;
    public final ShareDetailActivity activity;

    public ShareDetailClickListener(ShareDetailActivity_ViewBinding binding, ShareDetailActivity activity)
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
