/*
 * Relays the result of a verification request to RushVerifyDialog.onVerifyResult as an
 * ApiResponse, so the dialog itself judges success. Error text goes to MessageHelper.showMessage.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.RushVerifyDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class RushVerifyCallback implements ResultCallback {

    private final RushVerifyDialog dialog;

    public RushVerifyCallback(RushVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object o) {
        this.dialog.onVerifyResult((ApiResponse) o);
    }

    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
