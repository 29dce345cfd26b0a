// Stand-in for SpinKit 1.4 (com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder): builds
// the endless keyframe animator of a sprite's alpha.
package com.github.ybq.android.spinkit.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpriteAnimatorBuilder {
    private final Sprite sprite;
    private Keyframe[] alphaFrames = new Keyframe[0];
    private long duration = 2000;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    /** Alpha value at each fraction of the cycle; both arrays have the same length. */
    public SpriteAnimatorBuilder alpha(float[] fractions, Integer... values) {
        alphaFrames = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            alphaFrames[i] = Keyframe.ofInt(fractions[i], values[i]);
        }
        return this;
    }

    public SpriteAnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Eases in and out into the keyframes that sit at these fractions. */
    public SpriteAnimatorBuilder easeInOut(float... fractions) {
        for (Keyframe frame : alphaFrames) {
            for (float fraction : fractions) {
                if (frame.getFraction() == fraction) {
                    frame.setInterpolator(new AccelerateDecelerateInterpolator());
                }
            }
        }
        return this;
    }

    public ObjectAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite, PropertyValuesHolder.ofKeyframe(Sprite.ALPHA, alphaFrames));
        animator.setInterpolator(new LinearInterpolator()); // easing sits on the keyframes
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
