/*
 * Updates the get-code button text during the countdown that VerifyCodeCallback starts. Completion
 * restores the label and makes the button clickable. The subscription is added to the dialog's rx
 * manager.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class CountdownObserver implements Observer<Long> {
    public final VerifyCodeCallback callback;

    public CountdownObserver(VerifyCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.dialog.tvGetVerify.setClickable(true);
        callback.dialog.tvGetVerify.setText("获取验证码");
    }

    @Override
    public void onNext(Long aLong) {
        // Ticks start at 0, so the text runs from 60s down to 2s across the 59 ticks that take(59)
        // lets through.
        callback.dialog.tvGetVerify.setText("倒计时" + (60 - aLong) + "s");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        SetMobileDialog.rxManagerOf(callback.dialog).add(d);
    }
}
