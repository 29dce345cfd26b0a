/*
 * Shows one toast at a time from static settings: each show cancels the previous toast, builds a
 * new one from the custom view if still alive or else from the text, then applies background and
 * position.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class ToastUtils {
    public static int gravity = 81;
    public static int xOffset = 0;
    /**
     * Computed when the class loads, so AppContextHolder.init must have run first; 64 dp are
     * rounded to pixels, e.g. density 2.0 gives 128.
     */
    public static int yOffset = (int)(64 * AppContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5D);
    public static int backgroundColor = 301989888;
    public static int backgroundRes = -1;
    public static int textColor = 301989888;
    public static Toast toast = null;
    public static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Held weakly so the settings don't keep the view alive; once it is collected,
     * showWithDuration falls back to text.
     */
    public static WeakReference<View> customViewRef = null;

    public static void showWithDuration(CharSequence text, int duration) {
        cancel();
        boolean isSuccess = false;
        if (customViewRef != null) {
            View customView = (View)customViewRef.get();
            if (customView != null) {
                toast = new Toast(AppContextHolder.getContext());
                toast.setView(customView);
                toast.setDuration(duration);
                isSuccess = true;
            }
        }

        if (!isSuccess) {
            // A text color other than the initial value wraps the whole text in a foreground color
            // span.
            if (textColor != 301989888) {
                SpannableString spannableString = new SpannableString(text);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
                spannableString.setSpan(colorSpan, 0, spannableString.length(), 33);
                toast = Toast.makeText(AppContextHolder.getContext(), spannableString, duration);
            } else {
                toast = Toast.makeText(AppContextHolder.getContext(), text, duration);
            }
        }

        View mView = toast.getView();
        // A background resource takes precedence over a background color; leaving both at their
        // initial values keeps the toast's own background.
        if (backgroundRes != -1) {
            mView.setBackgroundResource(backgroundRes);
        } else if (backgroundColor != 301989888) {
            mView.setBackgroundColor(backgroundColor);
        }

        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            // Clearing the field keeps the next call from cancelling the same toast again.
            toast = null;
        }

    }

    public static void show(@StringRes int resId, int duration) {
        // toString drops any styling in the string resource before it is shown.
        showWithDuration(AppContextHolder.getContext().getResources().getText(resId).toString(), duration);
    }


    public static void showShortRes(@StringRes int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }


    public static void showShort(CharSequence text) {
        showWithDuration(text, Toast.LENGTH_SHORT);
    }


}
