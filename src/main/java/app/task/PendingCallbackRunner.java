/*
 * Sends the app to the background state only if it is still both foreground and paused when run.
 */
package app.task;

/**
 * 在前台且已暂停时，切换为非前台状态并通知所有监听器
 */
public class PendingCallbackRunner implements Runnable {
    private final AppStateManager manager;

    public PendingCallbackRunner(AppStateManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Both flags are read when this runs, so a state change after it was scheduled cancels it.
        if (!AppStateManager.isForeground(manager)) {
            return;
        }
        if (!AppStateManager.isPaused(manager)) {
            return;
        }
        // The flag is cleared before listeners are called. A listener's exception is swallowed, so
        // the rest are still notified.
        AppStateManager.setForeground(manager, false);

        for (AppStateManager.AppStateListener listener : AppStateManager.getListeners(manager)) {
            try {
                listener.onBackground();
            } catch (Exception e) {
            }
        }
    }
}
