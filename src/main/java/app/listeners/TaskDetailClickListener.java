/*
 * Passes debounced clicks on TaskDetailActivity's bound views to the activity's no-argument
 * onViewClicked. The clicked view itself is not passed on.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.TaskDetailActivity;
import com.galrator.xiaoxiake.ui.activity.TaskDetailActivity_ViewBinding;

public class TaskDetailClickListener extends DebouncingOnClickListener {

    public final TaskDetailActivity_ViewBinding binding;
    public final TaskDetailActivity activity;

    public TaskDetailClickListener(TaskDetailActivity_ViewBinding binding, TaskDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is dropped here, so every view sharing this listener triggers the same handler.
     */
    @Override
    public void doClick(View doClickAgainArg) {
        activity.onViewClicked();
    }

}
