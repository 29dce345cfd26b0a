package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.TaskDetailActivity;
import com.galrator.xiaoxiake.ui.activity.TaskDetailActivity_ViewBinding;

public class TaskDetailClickListener extends b_2 {

    public final TaskDetailActivity_ViewBinding binding;
    public final TaskDetailActivity activity;

    public TaskDetailClickListener(TaskDetailActivity_ViewBinding binding, TaskDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void m(View doClickAgainArg) {
        // Unlike the other click listeners, the tapped view is not passed on, because
        // onViewClicked here takes no argument.
        activity.onViewClicked();
    }

}
