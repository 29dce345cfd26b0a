/*
 * A WebView that scrolls itself down to y=1 when a touch starts at or above its top, before normal
 * touch handling. It also holds a ViewGroup through a getter and setter.
 */
package com.galrator.xiaoxiake.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

public class HomeWebView extends WebView {
    public ViewGroup viewGroup;

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public HomeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN is checked. For example, scrollY 0 becomes 1 while 40 is
                // untouched, and every event then goes to WebView.
                if (getScrollY() <= 0) {
                    this.scrollTo(0, 1);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
