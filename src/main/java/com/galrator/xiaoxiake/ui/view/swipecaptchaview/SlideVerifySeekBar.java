package com.galrator.xiaoxiake.ui.view.swipecaptchaview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Slider of the slide captcha: a drag has to start on the thumb, so tapping the track does not
 * jump the piece.
 */
public class SlideVerifySeekBar extends AppCompatSeekBar {

    public SlideVerifySeekBar(Context context) {
        super(context);
    }

    public SlideVerifySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideVerifySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getThumb() != null) {
            Rect bounds = new Rect(getThumb().getBounds());
            // The thumb's bounds are relative to the padded track.
            bounds.offset(getPaddingLeft() - getThumbOffset(), getPaddingTop());
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
