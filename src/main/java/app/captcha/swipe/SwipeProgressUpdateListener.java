/*
 * Feeds each animated int into the captcha view's slide offset and repaints, so the slider follows
 * the animation.
 */
package app.captcha.swipe;

import android.animation.ValueAnimator;

import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SwipeCaptchaView;

// 属性动画回调监听器
public class SwipeProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final SwipeCaptchaView captchaView;

    public SwipeProgressUpdateListener(SwipeCaptchaView captchaView) {
        this.captchaView = captchaView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; the offset is set before invalidate so the
        // next draw uses it.
        SwipeCaptchaView.setSlideOffset(captchaView, (int) animation.getAnimatedValue());
        captchaView.invalidate();
    }
}
