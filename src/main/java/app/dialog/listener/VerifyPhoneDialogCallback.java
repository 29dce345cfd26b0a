/*
 * Delivers the bind-phone response to VerifyPhoneDialog.onBindPhoneResult. A failed request only
 * reaches MessageHelper, which shows the error text, so the dialog receives no call on error.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class VerifyPhoneDialogCallback implements ResultCallback<ApiResponse> {
    private final VerifyPhoneDialog dialog;

    public VerifyPhoneDialogCallback(VerifyPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(ApiResponse result) {
        dialog.onBindPhoneResult(result);
    }

    @Override
    public void onError(String errorMsg) {
        MessageHelper.showMessage(this, errorMsg);
    }
}
