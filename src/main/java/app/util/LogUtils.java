/*
 * Thin Log wrappers that drop every message while logEnabled is false and ignore null messages.
 */
package app.util;

import android.util.Log;

public class LogUtils {
    public static boolean logEnabled = true;

    public static void debug(String type, String msg) {
        if (!logEnabled || null == msg) return;
        Log.d(type, msg);
    }

    public static void error(String type, String msg) {
        if (!logEnabled || null == msg) return;
        Log.e(type, msg);
    }

    public static void logAccess(String msg) {
        // Logs at error level under a fixed tag, passing the same checks as error.
        error("logAccessInfo ", msg);
    }
    public static void info(String type, String msg) {
        if (!logEnabled || null == msg) return;
        Log.i(type, msg);
    }
}
