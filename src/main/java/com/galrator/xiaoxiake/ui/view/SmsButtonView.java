/*
 * A Button that runs a countdown of countTime seconds with one-second ticks through
 * SmsCountDownTimer, and ends it when the view leaves the window.
 */
package com.galrator.xiaoxiake.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import app.widget.SmsCountDownTimer;

/**
 * 获得验证码的Button
 */
public class SmsButtonView extends Button {
    public CountDownTimer countDownTimer;
    /**
     * Seconds. The value is read only when the timer is created, so a change has no effect until
     * onDetachedFromWindow clears the timer.
     */
    public int countTime = 60;
    public boolean counting = false;
    public String originalText;

    public void setCountTime(int countTime) {
        this.countTime = countTime;
    }

    public SmsButtonView(Context context) {
        super(context);
    }

    public boolean isCounting() {
        return counting;
    }

    public SmsButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public SmsButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        if (countDownTimer == null) {
            //处理计时器画面
            countDownTimer = new SmsCountDownTimer(this, countTime * 1000, 1000);
        }
        originalText = getText().toString();
        //开启计时器
        countDownTimer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //当视图被销毁时,如果还在倒计时状态,需要回复button按钮文本
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // CountDownTimer.cancel does not call onFinish, so it is called directly to run the
            // finish handling. Nulling the timer makes the next start build a new one.
            countDownTimer.onFinish();
            countDownTimer = null;
            counting = false;
        }
    }
}
