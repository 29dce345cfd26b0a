/*
 * Routes each debounced click on a bound feedback-screen view to the activity's onViewClicked,
 * passing the tapped view through.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.FeedBackActivity;
import com.galrator.xiaoxiake.ui.activity.FeedBackActivity_ViewBinding;

public class FeedBackClickListener extends DebouncingOnClickListener {
    public final FeedBackActivity_ViewBinding binding;
    public final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity decides the action from the view it receives.
        activity.onViewClicked(v);
    }
}
