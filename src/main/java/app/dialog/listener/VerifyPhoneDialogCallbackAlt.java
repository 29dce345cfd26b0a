package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

/**
 * Sends the send-code response to VerifyPhoneDialog. A failed request is toasted here and makes
 * the dialog's get-code button clickable again.
 */
public final class VerifyPhoneDialogCallbackAlt implements ResultCallback<ApiResponse> {
    private final VerifyPhoneDialog dialog;

    public VerifyPhoneDialogCallbackAlt(VerifyPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(ApiResponse result) {
        dialog.onSendVerifyResult(result);
    }

    @Override
    public void onError(String errorMsg) {
        dialog.tvGetVerify.setClickable(true);
        MessageHelper.showMessage(this, errorMsg);
    }
}
