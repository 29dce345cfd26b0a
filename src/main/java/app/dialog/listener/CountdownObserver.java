package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog;

import e.a.b.b_2;
import e.a.k_2;

/**
 * Drives the countdown label on SetMobileDialog's verify button.
 */
public class CountdownObserver implements k_2<Long> {
    public final VerifyCodeCallback callback;

    public CountdownObserver(VerifyCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        // When the countdown ends, the button accepts taps again and shows its original label.
        callback.dialog.tvGetVerify.setClickable(true);
        callback.dialog.tvGetVerify.setText("获取验证码");
    }

    @Override
    public void g(Long aLong) {
        // A tick of 0 shows 60s and a tick of 59 shows 1s.
        callback.dialog.tvGetVerify.setText("倒计时" + (60 - aLong) + "s");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void c(b_2 d) {
        SetMobileDialog.getRxManager(callback.dialog).add(d);
    }
}
