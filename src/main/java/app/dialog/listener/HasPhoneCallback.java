/*
 * Hands a loaded TaskBean to HasPhoneDialog.onTaskLoaded. Errors go to the ResultCallback default
 * handling and leave the dialog untouched.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.data.TaskBean;
import com.galrator.xiaoxiake.ui.dialog.HasPhoneDialog;

import app.net.ResultCallback;

public final class HasPhoneCallback implements ResultCallback<TaskBean> {

    private final HasPhoneDialog dialog;

    public HasPhoneCallback(HasPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(TaskBean bean) {
        dialog.onTaskLoaded(bean);
    }

    @Override
    public void onError(String errorMsg) {
        ResultCallback.super.onError(errorMsg);
    }
}
