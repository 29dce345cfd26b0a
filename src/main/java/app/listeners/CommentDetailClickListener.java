/*
 * Forwards debounced clicks on a comment-detail view to the screen's onViewClicked with the
 * clicked view, so the screen can respond according to which control fired.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity_ViewBinding;

public class CommentDetailClickListener extends DebouncingOnClickListener
{
    public final CommentDetailActivity_ViewBinding binding;
    public final CommentDetailActivity activity;

    public CommentDetailClickListener(CommentDetailActivity_ViewBinding binding, CommentDetailActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // Rapid repeat taps are filtered out by the base class before onViewClicked is called.
        activity.onViewClicked(v);
    }

}
