/*
 * Dismisses the dialog held by a keyboard listener; the listener posts it 10 ms after the keyboard
 * hides.
 */
package app.dialog.listener;

public class DismissRunnable implements Runnable {
    public final CommentSendKeyboardListener listener;

    public DismissRunnable(CommentSendKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.dismiss();
    }
}
