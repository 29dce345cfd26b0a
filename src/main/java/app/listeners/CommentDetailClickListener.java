package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity_ViewBinding;

/**
 * Forwards each view unchanged to CommentDetailActivity.onViewClicked, which decides what the view
 * means.
 */
public class CommentDetailClickListener extends b_2
{
    public final CommentDetailActivity_ViewBinding binding;
    public final CommentDetailActivity activity;

    public CommentDetailClickListener(CommentDetailActivity_ViewBinding binding, CommentDetailActivity activity)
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
