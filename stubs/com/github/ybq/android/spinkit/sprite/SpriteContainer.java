// Stand-in for SpinKit 1.4 (com.github.ybq.android.spinkit.sprite.SpriteContainer): a sprite made of
// child sprites (onCreateChild) that are drawn and animated together.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

public abstract class SpriteContainer extends Sprite {
    private Sprite[] children;

    public abstract Sprite[] onCreateChild();

    protected Sprite[] children() {
        if (children == null) {
            children = onCreateChild();
            for (Sprite child : children) {
                child.setCallback(this.callbackProxy);
            }
        }
        return children;
    }

    private final Callback callbackProxy = new Callback() {
        @Override
        public void invalidateDrawable(android.graphics.drawable.Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(android.graphics.drawable.Drawable who, Runnable what, long when) {
        }

        @Override
        public void unscheduleDrawable(android.graphics.drawable.Drawable who, Runnable what) {
        }
    };

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }

    /** Colour of every child that draws a shape. */
    public void setColor(int color) {
        // Only CircleSprite children take the colour in this stub, and other children ignore it,
        // unlike SpinKit, whose container passes the colour to every child sprite.
        for (Sprite child : children()) {
            if (child instanceof CircleSprite) {
                ((CircleSprite) child).color = color;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (Sprite child : children()) {
            child.draw(canvas);
        }
    }

    @Override
    public void start() {
        for (Sprite child : children()) {
            child.start();
        }
    }

    @Override
    public void stop() {
        for (Sprite child : children()) {
            child.stop();
        }
    }

    @Override
    public boolean isRunning() {
        for (Sprite child : children()) {
            if (child.isRunning()) {
                return true;
            }
        }
        return false;
    }
}
