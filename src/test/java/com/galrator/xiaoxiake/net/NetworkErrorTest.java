/*
 * Sends real Retrofit requests to the test backend and checks that each failure reaches
 * ResultCallback.onError with the text the app would show. The three cases are an HTTP error code,
 * a JSON error body, and a stopped server.
 */
package com.galrator.xiaoxiake.net;

import com.galrator.xiaoxiake.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.api.RetrofitClient;
import app.net.CallbackObserver;
import app.net.ResultCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/** Failures of real requests to the backend stand-in reach the caller's onError with ExceptionHandler's text. */
public class NetworkErrorTest extends AppTestBase {

    /**
     * Subscribes on the io scheduler and observes on the main thread, then blocks until one
     * outcome is recorded. A success is stored as the word success, so an unexpected success also
     * fails the comparison.
     */
    private String errorOf(Observable<?> request) {
        List<String> errors = new ArrayList<>();
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(null, new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        errors.add("success");
                    }

                    @Override
                    public void onError(String errorMessage) {
                        errors.add(errorMessage);
                    }
                }));
        waitUntil("the request to end", () -> !errors.isEmpty());
        return errors.get(0);
    }

    @Test
    public void httpErrorCodeShowsItsText() {
        assertEquals("找不到服务", errorOf(RetrofitClient.createMainApi().getByUrl(backend.baseUrl() + "no/such/file")));
    }

    @Test
    public void jsonErrorBodyShowsTheServersMessage() {
        // no one is logged in: the stand-in answers 401 with {"code":401,"msg":"请先登录"}
        assertEquals("请先登录", errorOf(RetrofitClient.createUserApi().getAccountData("")));
    }

    @Test
    public void unreachableServerShowsConnectionText() {
        // After the stopped-server case, a new backend is started on a free port (0) and stored in
        // the shared field for later use.
        backend.stop();
        assertEquals("连接失败,请检查当前网络", errorOf(RetrofitClient.createUserApi().getAccountData("")));
        backend = standin.backend.BackendServer.start(0);
    }
}
