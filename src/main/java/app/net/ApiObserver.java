/*
 * Unwraps an ApiResponse stream for a ResultCallback. Status 1 passes the payload to onSuccess,
 * and any other status passes the server message to onError. Each subscription is added to the
 * shared CompositeDisposable so its owner can cancel it.
 */
package app.net;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ApiObserver<T> implements Observer<ApiResponse<T>> {

    public CompositeDisposable disposables;
    public ResultCallback<T> callback;

    public ApiObserver(CompositeDisposable disposables, ResultCallback<T> callback) {
        this.disposables = disposables;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable set must be non-null here, because this class has no null guard.
        disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<T> response) {
        // getMsg never returns null, so onError gets an empty string when the server sends no
        // message.
        if (response.getStatus() == 1) {
            callback.onSuccess(response.getData());
        } else {
            callback.onError(response.getMsg());
        }

    }

    @Override
    public void onError(Throwable e) {
        // Transport failures pass on the raw localized message, which can be null.
        String errorMsg = e.getLocalizedMessage();
        callback.onError(errorMsg);
        onComplete();
    }

    @Override
    public void onComplete() {

    }
}
