/*
 * Hands a fetched TaskBean to SetMobileDialog.handleTaskInfo when the request succeeds. When it
 * fails, MessageHelper shows the error text and the dialog receives no call.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.data.TaskBean;
import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog;

import app.net.ResultCallback;
import app.net.MessageHelper;

public final class SetMobileTaskCallback implements ResultCallback<TaskBean> {
    private final SetMobileDialog dialog;

    public SetMobileTaskCallback(SetMobileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(TaskBean result) {
        dialog.handleTaskInfo(result);
    }

    @Override
    public void onError(String errorMsg) {
        MessageHelper.showMessage(this, errorMsg);
    }
}
