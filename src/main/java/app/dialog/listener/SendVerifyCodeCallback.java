/*
 * Handles the reply to a send-verification-code request from ForgetPasswordDialog. A status-1
 * reply toasts success and starts a per-second countdown that VerifyCountdownObserver renders. Any
 * other status, or an error, sets tvGetVerify clickable and toasts the message.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.ForgetPasswordDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SendVerifyCodeCallback implements ResultCallback<ApiResponse> {
    public final ForgetPasswordDialog dialog;

    public SendVerifyCodeCallback(ForgetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // A null response changes nothing, not even tvGetVerify's clickability.
        if (apiResponse != null) {
            if (apiResponse.getStatus() == 1) {
                ToastUtils.showShort("发送验证码成功");
                // The first tick comes at once and the stream ends after 59 values (0 to 58).
                // Ticks are produced on the io scheduler and delivered on the main thread, so the
                // observer can touch views.
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(59L)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VerifyCountdownObserver(this));
            } else {
                dialog.tvGetVerify.setClickable(true);
                ToastUtils.showShort(apiResponse.getMsg());
            }
        }
    }

    @Override
    public void onError(String error) {
        dialog.tvGetVerify.setClickable(true);
        ToastUtils.showShort(error);
    }
}
