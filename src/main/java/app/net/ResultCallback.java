package app.net;

/**
 * onError gets a message string, not the throwable, and it may be empty or null.
 */
public interface ResultCallback<T> {

    void onSuccess(T t);


    void onError(String errorMessage);
}
