/*
 * Shows a message to the user as a short toast.
 */
package app.net;

public final class MessageHelper {

    public static void showMessage(ResultCallback callback, String msg) {
        app.util.ToastUtils.showShort(msg);
    }
}
