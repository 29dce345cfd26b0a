/*
 * Handles the points-exchange response. Status 1 posts an EXCHANGE_SUCCESS TypedData on the
 * default EventBus and dismisses the dialog. The server message is toasted for every response, and
 * a failed request toasts its error text.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog;

import app.model.TypedData;
import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class RedeemPointsExchangeCallback implements ResultCallback<ApiResponse<String>> {
    public final RedeemPointsDialog dialog;

    public RedeemPointsExchangeCallback(RedeemPointsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse<String> result) {
        // Any other status leaves the dialog open, with only the message shown.
        if (result.getStatus() == 1) {
            EventBus.getDefault().post(new TypedData("EXCHANGE_SUCCESS"));
            dialog.dismiss();
        }
        ToastUtils.showShort(result.getMsg());
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
