// Stand-in for SpinKit 1.4 (com.github.ybq.android.spinkit.style.FadingCircle): twelve dots on a
// ring, each fading in turn.
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.CircleSprite;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class FadingCircle extends SpriteContainer {

    @Override
    public Sprite[] onCreateChild() {
        Sprite[] dots = new Sprite[12];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new Dot();
            dots[i].setAnimationDelay(i * 100 - 1200);
        }
        return dots;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int size = Math.min(bounds.width(), bounds.height());
        int radius = size / 16;
        int cx = bounds.centerX(), top = bounds.centerY() - size / 2;
        for (Sprite child : children()) {
            // every dot sits at the top of the ring; draw() turns the canvas to its place
            child.setBounds(cx - radius, top, cx + radius, top + 2 * radius);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Sprite[] children = children();
        for (int i = 0; i < children.length; i++) {
            int count = canvas.save();
            canvas.rotate(i * 360f / children.length, bounds.exactCenterX(), bounds.exactCenterY());
            children[i].draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    private static class Dot extends CircleSprite {
        Dot() {
            setAlpha(0);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            float[] fractions = new float[]{0f, 0.39f, 0.4f, 1f};
            return new SpriteAnimatorBuilder(this).alpha(fractions, 0, 0, 255, 0).duration(1200).easeInOut(fractions).build();
        }
    }
}
