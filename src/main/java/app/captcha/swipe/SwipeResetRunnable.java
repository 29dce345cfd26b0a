/*
 * Wraps the captcha view's reset in a Runnable, so it can be handed to anything that runs
 * Runnables later.
 */
package app.captcha.swipe;

import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SwipeCaptchaView;

public class SwipeResetRunnable implements Runnable {

    private final SwipeCaptchaView captchaView;

    public SwipeResetRunnable(SwipeCaptchaView captchaView) {
        this.captchaView = captchaView;
    }

    @Override
    public void run() {
        captchaView.resetCaptcha();
    }
}
