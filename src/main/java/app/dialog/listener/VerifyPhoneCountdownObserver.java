package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog;

import e.a.b.b_2;
import e.a.k_2;

/**
 * Same countdown label as the forget-password observer, but holding the phone-verify dialog
 * directly.
 */
public class VerifyPhoneCountdownObserver implements k_2<Long> {
    public final VerifyPhoneDialog dialog;

    public VerifyPhoneCountdownObserver(VerifyPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void c(b_2 d) {
        VerifyPhoneDialog.getDisposables(dialog).b(d);
    }

    @Override
    public void g(Long aLong) {
        // Label is 60 minus the received value: 0 shows 60s, 59 shows 1s.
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
