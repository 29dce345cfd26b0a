/*
 * Forwards debounced clicks on a share-detail view to the screen's onViewClicked with the clicked
 * view, so the screen can tell which control was pressed.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;
import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity_ViewBinding;

public class ShareDetailClickListener extends DebouncingOnClickListener
{
    public final ShareDetailActivity_ViewBinding binding;
    public final ShareDetailActivity activity;

    public ShareDetailClickListener(ShareDetailActivity_ViewBinding binding, ShareDetailActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // A quick double tap reaches onViewClicked only once, because the base class filters the
        // repeat.
        activity.onViewClicked(v);
    }

}
