package app.base.lifecycle;

/**
 * Has the same signature as Releasable.onDestroy, so one method satisfies both interfaces.
 */
public interface Destroyable {

    /**
     * Method to manage destroy components at caller onDestroy method
     */
    void onDestroy();
}
