/*
 * Relays debounced clicks on a share-detail view to the screen's onViewClicked with the clicked
 * view, so the screen's single handler covers this control as well.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;
import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity_ViewBinding;

public class ShareDetailViewClickListener extends DebouncingOnClickListener
{
    public final ShareDetailActivity_ViewBinding binding;
    public final ShareDetailActivity activity;

    public ShareDetailViewClickListener(ShareDetailActivity_ViewBinding binding, ShareDetailActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // Rapid repeat clicks are dropped by the base class before this forwarding call runs.
        activity.onViewClicked(v);
    }

}
