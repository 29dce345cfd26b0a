/*
 * Tracks whether an activity of the app is resumed and tells registered listeners when the app
 * returns to the foreground. Every pause schedules a PendingCallbackRunner on the main looper
 * CHECK_DELAY ms later, and every resume cancels it. So a pause followed quickly by the next
 * screen's resume leaves foreground true. init must run once, with the Application, before get
 * returns an instance.
 */
package app.task;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 前后台切换监听. The app is in the foreground while one of its activities is resumed; it counts
 * as gone to the background when no activity resumes within CHECK_DELAY after a pause
 * (PendingCallbackRunner), so moving between screens reports nothing.
 */
public class AppStateManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Milliseconds.
     */
    public static final long CHECK_DELAY = 500;

    public static AppStateManager instance;

    public interface AppStateListener {
        void onForeground();

        void onBackground();
    }

    public boolean foreground = false;
    public boolean paused = true;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pending;
    /**
     * Copy-on-write, so listeners can register or unregister during a notification without
     * disturbing the loop.
     */
    public List<AppStateListener> listeners = new CopyOnWriteArrayList<>();

    public static void init(Application application) {
        instance = new AppStateManager();
        application.registerActivityLifecycleCallbacks(instance);
    }

    public static AppStateManager get() {
        return instance;
    }

    /**
     * The static accessors take the manager explicitly. In this class, setForeground is the only
     * code that sets foreground to false.
     */
    public static boolean isForeground(AppStateManager manager) {
        return manager.foreground;
    }

    public static boolean isPaused(AppStateManager manager) {
        return manager.paused;
    }

    public static void setForeground(AppStateManager manager, boolean foreground) {
        manager.foreground = foreground;
    }

    public static List<AppStateListener> getListeners(AppStateManager manager) {
        return manager.listeners;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void register(AppStateListener listener) {
        listeners.add(listener);
    }

    public void unregister(AppStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // onForeground fires only when foreground was false. When screen A switches to screen B
        // within CHECK_DELAY, foreground stays true and nothing is reported.
        boolean wasBackground = !foreground;
        foreground = true;
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        if (wasBackground) {
            for (AppStateListener listener : listeners) {
                try {
                    listener.onForeground();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        // At most one runner is pending: an earlier one is cancelled before a new one is posted.
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pending = new PendingCallbackRunner(this);
        handler.postDelayed(pending, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
