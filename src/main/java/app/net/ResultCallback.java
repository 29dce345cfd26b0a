/*
 * Receives request results; errors default to a toast unless the implementer overrides onError.
 */
package app.net;

public interface ResultCallback<T> {

    void onSuccess(T t);


    default void onError(String errorMessage) {
        MessageHelper.showMessage(this, errorMessage);
    }
}
