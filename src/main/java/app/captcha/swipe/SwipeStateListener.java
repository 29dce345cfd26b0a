/*
 * Tracks a success animation on the captcha view: it marks the view as animating on start, and on
 * end reports the pass before clearing both flags.
 */
package app.captcha.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SwipeCaptchaView;

// 状态监听器
public class SwipeStateListener extends AnimatorListenerAdapter {
    private final SwipeCaptchaView captchaView;

    public SwipeStateListener(SwipeCaptchaView captchaView) {
        this.captchaView = captchaView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        SwipeCaptchaView.setAnimating(captchaView, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The passed callback runs while the animating flag is still true; only then are animating
        // and match mode turned off.
        SwipeCaptchaView.getMatchCallback(captchaView).onCaptchaPassed(captchaView);
        SwipeCaptchaView.setAnimating(captchaView, false);
        SwipeCaptchaView.setMatchMode(captchaView, false);
    }
}
