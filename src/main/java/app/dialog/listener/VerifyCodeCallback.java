/*
 * Handles the reply to a verification code request from SetMobileDialog. Status 1 toasts success
 * and starts a one-second countdown that CountdownObserver renders. Any other status, a null reply
 * or an error makes the get-code button clickable again. A toast follows in each of these cases
 * except the null reply.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class VerifyCodeCallback implements ResultCallback<ApiResponse> {

    public final SetMobileDialog dialog;

    public VerifyCodeCallback(SetMobileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse obj) {
        ApiResponse response = obj;
        if (response != null) {
            if (response.getStatus() == 1) {
                ToastUtils.showShort("发送验证码成功");
                // The first tick fires at once and take(59) stops after tick 58. Ticks are
                // observed on the main thread so the observer can set view text.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                     .take(59).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new CountdownObserver(this));
            }else {
                dialog.tvGetVerify.setClickable(true);
                ToastUtils.showShort(response.getMsg());
            }
        }else {
            // A null reply re-enables the button without any toast.
            dialog.tvGetVerify.setClickable(true);
        }
    }

    @Override
    public void onError(String errorMsg) {
        dialog.tvGetVerify.setClickable(true);
        ToastUtils.showShort(errorMsg);
    }
}
