/*
 * Handles the set-password reply for ForgetPasswordDialog. Status 1 toasts success and dismisses
 * the dialog. Any other status toasts the server's message and leaves the dialog open for another
 * attempt.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.ForgetPasswordDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

public class SetPasswordCallback implements ResultCallback<ApiResponse> {

    public final ForgetPasswordDialog dialog;

    public SetPasswordCallback(ForgetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        if (apiResponse.getStatus() == 1) {
            ToastUtils.showShort("设置密码成功");
            dialog.dismiss();
        } else {
            ToastUtils.showShort(apiResponse.getMsg());
        }
    }

    @Override
    public void onError(String error) {
        // Errors go to MessageHelper.showMessage, and no dismiss call is made here.
        app.net.MessageHelper.showMessage(this, error);
    }
}
