/*
 * Routes the verify response for the set-mobile dialog into SetMobileDialog.handleVerifyResult. On
 * a failed request, MessageHelper shows the error text with this callback as source, and the
 * dialog gets no call.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class SetMobileDialogCallback implements ResultCallback<ApiResponse> {
    private final SetMobileDialog dialog;

    public SetMobileDialogCallback(SetMobileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(ApiResponse result) {
        dialog.handleVerifyResult(result);
    }

    @Override
    public void onError(String errorMsg) {
        MessageHelper.showMessage(this, errorMsg);
    }
}
