/*
 * Switches the captcha view's draw flag halfway through an animation and repaints the view on
 * every frame.
 */
package app.captcha.swipe;

import android.animation.ValueAnimator;
import android.util.Log;

import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SwipeCaptchaView;

// 根据动画进度切换绘制标记的监听器
public class SwipeFlagUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final SwipeCaptchaView captchaView;

    public SwipeFlagUpdateListener(SwipeCaptchaView captchaView) {
        this.captchaView = captchaView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator; an int-valued one would throw ClassCastException here.
        float fraction = (float) animation.getAnimatedValue();
        Log.d(SwipeCaptchaView.getLogTag(), "onAnimationUpdate: " + fraction);
        // Compares the animated value itself, not the elapsed fraction: a 0-to-1 animator leaves
        // the flag off below 0.5 and turns it on from 0.5.
        if (fraction < 0.5F) {
            SwipeCaptchaView.setDrawFlag(captchaView, false);
        } else {
            SwipeCaptchaView.setDrawFlag(captchaView, true);
        }
        captchaView.invalidate();
    }
}
