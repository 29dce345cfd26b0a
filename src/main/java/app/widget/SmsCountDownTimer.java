/*
 * Drives the countdown on an SmsButtonView. Each tick shows the remaining whole seconds and keeps
 * the button unclickable with the disabled background. Finishing restores the saved original text,
 * clickability and enabled background. counting tracks whether a countdown is in progress.
 */
package app.widget;

import android.os.CountDownTimer;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.view.SmsButtonView;

public class SmsCountDownTimer extends CountDownTimer {

    public final SmsButtonView smsButtonView;

    public SmsCountDownTimer(SmsButtonView smsButtonView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.smsButtonView = smsButtonView;
    }

    @Override
    public void onFinish() {
        smsButtonView.setClickable(true);
        smsButtonView.setText(smsButtonView.originalText);
        smsButtonView.setBackgroundResource(R.drawable.bg_send_code_btn_true);
        smsButtonView.counting = false;
    }

    @Override
    public void onTick(long timerLeft) {
        // Integer division truncates; for example, 59,800 ms left shows "59".
        smsButtonView.setText(String.valueOf(timerLeft / 1000));
        smsButtonView.setClickable(false);
        smsButtonView.setBackgroundResource(R.drawable.bg_send_code_btn_false);
        smsButtonView.counting = true;
    }
}
