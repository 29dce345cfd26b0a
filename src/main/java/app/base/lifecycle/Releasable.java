package app.base.lifecycle;

/**
 * Has the same signature as Destroyable.onDestroy, so one method satisfies both.
 */
public interface Releasable {

    /**
     * Method to manage destroy components at caller onDestroy method
     */
    void onDestroy();
}
