/*
 * Translates any throwable from a network call into an ApiException that holds a numeric code and
 * a Chinese user message. HTTP errors keep their status code and map known codes to fixed
 * messages. Other failures are classified by type in a fixed order, and the first matching
 * instanceof check wins, so a subclass must be tested before its parent class. Anything
 * unrecognized falls back to code 1000.
 */
package app.net.error;

import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

import org.json.JSONException;

public class ExceptionHandler {
    public static String TAG = "d.c.a.c.a.d";

    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            /**
             * \u670d\u52a1\u5668\u8fd4\u56de\u7684\u5f02\u5e38
             */
            final HttpException httpException = (HttpException) e;
            // The code stored is the HTTP status itself, so callers can branch on values such as
            // 401 or 404.
            ApiException apiException = new ApiException(e, httpException.code());

            int code = httpException.code();
            // Any status without a case, for example 400 or 429, falls through to the generic
            // network-error message.
            switch (code) {

                case 422:
                    apiException.setErrorMessage("缺少请求参数");
                    break;
                case 500:
                    apiException.setErrorMessage("服务错误");
                    break;
                case 501:
                    apiException.setErrorMessage("参数错误");
                    break;
                case 404:
                    apiException.setErrorMessage("找不到服务");
                    break;
                case -1:
                    apiException.setErrorMessage("请求失败");
                    break;
                case 2:
                    apiException.setErrorMessage("缺失token");
                    break;
                case 3:
                    apiException.setErrorMessage("token已过期");
                    break;
                case 403:
                    apiException.setErrorMessage("资源不可用");
                    break;
                case 502:
                    apiException.setErrorMessage("服务器错误");
                    break;
                case 503:
                    apiException.setErrorMessage("服务不可用");
                    break;
                case 401:
                    apiException.setErrorMessage("未授权登录");
                    break;
                case 504:
                    apiException.setErrorMessage("网关超时");
                    break;


                default:
                    //未知错误
                    apiException.setErrorMessage("网络错误");

                    break;
            }
            return apiException;
        } else if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            // The ResultException's own code is kept, but its message is replaced by a fixed
            // server-error text.
            ApiException apiException = new ApiException(resultException, resultException.getCode());
            apiException.setErrorMessage("服务器错误");
            return apiException;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // JSON and text parse failures share code 1001.
            ApiException apiException = new ApiException(e, 1001);
            apiException.setErrorMessage("解析错误");
            return apiException;
        } else if (e instanceof ConnectException) {
            // ConnectException is a SocketException, so this branch must stay above the
            // SocketException branch to keep its own message; it reuses code 502.
            ApiException apiException = new ApiException(e, 502);
            apiException.setErrorMessage("连接失败,请检查当前网络");
            return apiException;
        } else if (e instanceof UnknownHostException) {
            // UnknownHostException is an IOException, so it must be matched before the IOException
            // branch; it shares code 1002 with socket errors.
            ApiException apiException = new ApiException(e, 1002);
            apiException.setErrorMessage("当前无网络");
            return apiException;
        } else if (e instanceof SocketException) {
            ApiException apiException = new ApiException(e, 1002);
            apiException.setErrorMessage("网络连接失败");
            // A socket failure whose message contains "Permission denied" is reported as missing
            // network permission instead.
            if (e.getMessage() != null && e.getMessage().contains("Permission denied")) {
                apiException.setErrorMessage("没有网络权限");
            }
            return apiException;
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so it must be matched before the
            // IOException branch to get code 408.
            ApiException apiException = new ApiException(e, 408);
            apiException.setErrorMessage("网络连接超时");
            return apiException;
        } else if (e instanceof NetworkOnMainThreadException) {
            ApiException apiException = new ApiException(e, 1004);
            Log.e(TAG, "handleException: e=" + e.getMessage());
            apiException.setErrorMessage("请不要在主线程中访问网络");

            return apiException;
        } else if (e instanceof IOException) {
            // The I/O message may carry a JSON error body, which is parsed as a ResultException to
            // pull out a server message.
            ApiException apiException = new ApiException(e, 1007);
            String errorMsg = e.getMessage();


            if (!TextUtils.isEmpty(errorMsg)) {
                try {
                    // A message that is not valid JSON throws here and lands in the catch, which
                    // sets the retry-later text.
                    ResultException exception2 = new Gson().fromJson(errorMsg, ResultException.class);
                    if (!TextUtils.isEmpty(exception2.getMsg())) {
                        // A server message containing "SQL" is replaced by a generic server-error
                        // text, so that message is not shown.
                        if (exception2.getMsg().contains("SQL")) {
                            apiException.setErrorMessage("服务器错误");
                        } else {
                            apiException.setErrorMessage(exception2.getMsg());
                        }

                    } else {
                        apiException.setErrorMessage("网络开了个小差，请稍后重试");
                    }

                } catch (Exception exception2) {
                    apiException.setErrorMessage("网络开了个小差，请稍后重试");
                }

            } else {
                apiException.setErrorMessage("网络开了个小差，请稍后重试");
            }

            return apiException;
        } else if (e instanceof SecurityException) {
            // SecurityException is unchecked and not an IOException, so it gets its own branch
            // with code 1005.
            ApiException apiException = new ApiException(e, 1005);
            Log.e(TAG, "handleException: e=" + e.getMessage());
            apiException.setErrorMessage("没有网络权限");
            return apiException;
        } else if (e instanceof EOFException) {
            ApiException apiException = new ApiException(e, 1006);
            Log.e(TAG, "handleException: e=" + e.getMessage());
            apiException.setErrorMessage("读取数据失败,请重试");
            return apiException;
        } else {
            //未知错误
            ApiException apiException = new ApiException(e, 1000);
            Log.e(TAG, "handleException: e=" + e.getMessage());
            apiException.setErrorMessage("未知错误");

            return apiException;
        }
    }


}
