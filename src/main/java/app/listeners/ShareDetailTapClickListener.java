/*
 * Sends debounced taps from a share-detail view to the screen's onViewClicked together with that
 * view, so the response is decided in the screen's own handler.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;
import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity_ViewBinding;

public class ShareDetailTapClickListener extends DebouncingOnClickListener
{
    public final ShareDetailActivity_ViewBinding binding;
    public final ShareDetailActivity activity;

    public ShareDetailTapClickListener(ShareDetailActivity_ViewBinding binding, ShareDetailActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // Taps arriving too soon after a previous one are filtered by the debouncing base class.
        activity.onViewClicked(v);
    }

}
