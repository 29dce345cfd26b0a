/*
 * Passes each debounced click on ShareDetailActivity's bound views to that activity's
 * onViewClicked, along with the clicked view, so the activity can choose what to do based on which
 * view was tapped.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;
import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity_ViewBinding;

public class ShareDetailClickListener2 extends DebouncingOnClickListener {

    public final ShareDetailActivity_ViewBinding binding;
    public final ShareDetailActivity activity;

    public ShareDetailClickListener2(ShareDetailActivity_ViewBinding binding, ShareDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only when the debouncing base lets a click through; repeated taps within its window
     * are dropped first.
     */
    @Override
    public void doClick(View doClickAgainArg) {
        activity.onViewClicked(doClickAgainArg);
    }

}
