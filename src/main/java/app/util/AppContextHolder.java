/*
 * Keeps one process-wide Context in a static field; init must run before getContext, which throws
 * NullPointerException otherwise.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

public final class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static Context getContext() {
        if (null == context) {
            throw new NullPointerException(
                    "should be initialized in application");
        }
        return context;
    }

    public static void init(@NonNull Context context) {
        // Stores the application context, not the caller's, so an Activity passed in is not
        // retained.
        AppContextHolder.context = context.getApplicationContext();
    }
}
