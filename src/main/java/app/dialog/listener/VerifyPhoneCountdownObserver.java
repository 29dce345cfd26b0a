/*
 * Shows a seconds countdown on VerifyPhoneDialog's tvGetVerify. The subscription is added to the
 * dialog's disposables, each tick value n displays 60 minus n, and completion resets the text and
 * makes the view clickable.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class VerifyPhoneCountdownObserver implements Observer<Long> {
    public final VerifyPhoneDialog dialog;

    public VerifyPhoneCountdownObserver(VerifyPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        VerifyPhoneDialog.getDisposables(dialog).add(d);
    }

    @Override
    public void onNext(Long aLong) {
        // A value of 0 shows 60s, and a value of 15 shows 45s.
        dialog.tvGetVerify.setText("倒计时" + (60L - aLong.longValue()) + "s");
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        dialog.tvGetVerify.setClickable(true);
        dialog.tvGetVerify.setText("获取验证码");
    }
}
