/*
 * Renders the verification-code countdown for ForgetPasswordDialog, reached through the callback's
 * dialog field. The subscription is added to the dialog's disposables. Each tick relabels
 * tvGetVerify, and completion restores its text and clickability.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.ForgetPasswordDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class VerifyCountdownObserver implements Observer<Long> {
    public final SendVerifyCodeCallback callback;

    public VerifyCountdownObserver(SendVerifyCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ForgetPasswordDialog.getDisposables(callback.dialog).add(d);
    }

    @Override
    public void onNext(Long aLong) {
        // Tick 0 shows 60s. With the 59-tick stream from SendVerifyCodeCallback, the last tick
        // (58) shows 2s.
        callback.dialog.tvGetVerify.setText("倒计时" + (60L - aLong.longValue()) + "s");
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        callback.dialog.tvGetVerify.setClickable(true);
        callback.dialog.tvGetVerify.setText("获取验证码");
    }
}
