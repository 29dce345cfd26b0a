/*
 * Takes a dialog's result and writes it into TaskDetailActivity's mobile text view; dismissing the
 * dialog needs no action.
 */
package app.listeners;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.ui.activity.TaskDetailActivity;

public class TaskMobileCallback implements BaseDialog.DismissListener {

    public final TaskDetailActivity activity;

    public TaskMobileCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object value) {
        // The value is cast to String, so a non-String result throws ClassCastException here.
        activity.tvMobile.setText((String) value);
    }

    @Override
    public void onDismiss() {

    }
}
