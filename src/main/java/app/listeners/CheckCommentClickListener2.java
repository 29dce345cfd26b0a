/*
 * Forwards debounced clicks on a view to the check-comment screen's onViewClicked and passes the
 * clicked view along, so one screen method can handle the click.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.CheckCommentActivity;
import com.galrator.xiaoxiake.ui.activity.CheckCommentActivity_ViewBinding;

public class CheckCommentClickListener2  extends DebouncingOnClickListener
{
    public final CheckCommentActivity_ViewBinding binding;
    public final CheckCommentActivity activity;

    public CheckCommentClickListener2(CheckCommentActivity_ViewBinding binding, CheckCommentActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // The debouncing base class filters rapid repeat taps before this runs, so a quick double
        // tap reaches onViewClicked only once.
        activity.onViewClicked(v);
    }

}
