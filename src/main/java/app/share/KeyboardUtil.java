/*
 * Hides the soft keyboard for an activity's window.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    /**
     * context must be an Activity or the cast throws; if the window has no decor view yet, nothing
     * happens.
     */
    public static void hideKeyboard(Context context) {
        View v = ((Activity) context).getWindow().peekDecorView();
        if (v != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
