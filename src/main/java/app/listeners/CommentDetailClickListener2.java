/*
 * Passes each debounced click on CommentDetailActivity's bound views to that activity's
 * onViewClicked, handing over the tapped view so the activity can decide what to do based on which
 * view was tapped.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity_ViewBinding;

public class CommentDetailClickListener2 extends DebouncingOnClickListener {

    public final CommentDetailActivity_ViewBinding binding;
    public final CommentDetailActivity activity;

    public CommentDetailClickListener2(CommentDetailActivity_ViewBinding binding, CommentDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife debouncing base calls this only when a click gets through, so quick repeated
     * taps don't reach the activity twice.
     */
    @Override
    public void doClick(View doClickAgainArg) {
        activity.onViewClicked(doClickAgainArg);
    }

}
