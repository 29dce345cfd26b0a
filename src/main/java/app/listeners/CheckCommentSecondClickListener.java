/*
 * A second debounced click handler that forwards clicks on its bound view to
 * CheckCommentActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.CheckCommentActivity;
import com.galrator.xiaoxiake.ui.activity.CheckCommentActivity_ViewBinding;

public class CheckCommentSecondClickListener extends DebouncingOnClickListener {

    private final CheckCommentActivity_ViewBinding binding;
    private final CheckCommentActivity activity;

    public CheckCommentSecondClickListener(CheckCommentActivity_ViewBinding binding, CheckCommentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
