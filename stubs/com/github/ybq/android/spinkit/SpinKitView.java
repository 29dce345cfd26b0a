// Stand-in for SpinKit 1.4 (com.github.ybq.android.spinkit.SpinKitView): an indeterminate ProgressBar
// that draws and animates a Sprite (a FadingCircle unless another is set).
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;
import com.github.ybq.android.spinkit.style.FadingCircle;

public class SpinKitView extends ProgressBar {
    private static final int DEFAULT_COLOR = Color.parseColor("#FF5722");

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        // The attrs are ignored here, so every view gets a FadingCircle in DEFAULT_COLOR. SpinKit
        // reads the sprite and colour from the SpinKit_Style and SpinKit_Color attributes.
        setIndeterminateDrawable(new FadingCircle());
    }

    public void setIndeterminateDrawable(Sprite sprite) {
        if (sprite instanceof SpriteContainer) {
            ((SpriteContainer) sprite).setColor(DEFAULT_COLOR);
        }
        super.setIndeterminateDrawable(sprite);
        if (getWidth() > 0) {
            sprite.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            sprite.start();
        }
    }
}
