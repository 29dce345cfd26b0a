/*
 * Reports a failed captcha match to the view's match callback when the animation it is attached to
 * finishes.
 */
package app.captcha.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SwipeCaptchaView;

// 动画完成回调
public class SwipeEndListener extends AnimatorListenerAdapter {
    private final SwipeCaptchaView captchaView;

    public SwipeEndListener(SwipeCaptchaView captchaView) {
        this.captchaView = captchaView;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // Every end of the attached animation counts as a failure, whatever the final slider
        // position.
        SwipeCaptchaView.getMatchCallback(captchaView).onCaptchaFailed(captchaView);
    }
}
