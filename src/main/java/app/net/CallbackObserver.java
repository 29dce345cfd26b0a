/*
 * Passes each emitted value straight to a ResultCallback and turns any stream error into a
 * user-facing message through ExceptionHandler. Subscriptions join the shared disposable set when
 * one is supplied.
 */
package app.net;

import android.util.Log;

import app.net.error.ExceptionHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CallbackObserver<T> implements Observer<T> {

    public CompositeDisposable disposables;
    public ResultCallback<T> callback;

    public CallbackObserver(CompositeDisposable disposables, ResultCallback<T> callback) {
        this.disposables = disposables;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A null set is allowed; the subscription is then not tracked for disposal.
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onComplete() {
        Log.i("CytObserver2", "onComplete: ");

    }

    @Override
    public void onError(Throwable e) {
        // ExceptionHandler wraps the throwable in an ApiException with a message. For example, a
        // SocketTimeoutException yields the connection-timeout text.
        String errorMsg = ExceptionHandler.handleException(e).getErrorMessage();
        callback.onError(errorMsg);
        onComplete();
    }
}
