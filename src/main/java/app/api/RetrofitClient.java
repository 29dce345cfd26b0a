package app.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.X509TrustManager;

import android.text.TextUtils;

import app.config.AppConfig;
import app.net.HttpsUtils;
import app.network.api.ApiService;
import app.network.api.UpdateService;
import app.network.api.WechatService;
import app.session.UserSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's services on one OkHttp client. The base URLs are read from AppConfig at every call,
 * and a Retrofit is kept per base URL, so a changed setting takes effect on the next request.
 */
public class RetrofitClient {

    private static OkHttpClient client;
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    public static ApiService createMainApi() {
        return retrofit(AppConfig.getBaseUrl()).create(ApiService.class);
    }

    public static ApiService createUserApi() {
        return retrofit(AppConfig.getBaseUrl()).create(ApiService.class);
    }

    public static ApiService getInstance() {
        return retrofit(AppConfig.getBaseUrl()).create(ApiService.class);
    }

    /** Both UpdateService methods take an absolute URL. */
    public static UpdateService createUpgradeApi() {
        return retrofit(AppConfig.getBaseUrl()).create(UpdateService.class);
    }

    public static WechatService createWechatApi() {
        return retrofit(AppConfig.getWechatUrl()).create(WechatService.class);
    }

    private static synchronized Retrofit retrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            // Scalars first, so Observable<String> and Integer read the raw body; Gson takes the rest.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(HttpsUtils.getSSLSocketFactory(),
                            (X509TrustManager) HttpsUtils.createTrustManagers()[0])
                    .hostnameVerifier(HttpsUtils.getHostnameVerifier())
                    .addInterceptor(RetrofitClient::userHeader)
                    .addInterceptor(RetrofitClient::errorBody)
                    .build();
        }
        return client;
    }

    /** Requests that name no pid of their own tell the server whose session they belong to. */
    private static Response userHeader(Interceptor.Chain chain) throws IOException {
        String pid = UserSession.getInstance().getUserInfo().getPid();
        if (TextUtils.isEmpty(pid)) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("X-Pid", pid).build());
    }

    /**
     * A failed response whose body is a JSON object with a "msg" becomes an IOException carrying
     * that body, which ExceptionHandler reads back as a ResultException and shows its msg. Any other
     * failed response goes on to Retrofit's HttpException and the text of its HTTP code.
     */
    private static Response errorBody(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful() && response.body() != null) {
            String body = response.peekBody(64 * 1024).string();
            boolean hasMsg;
            try {
                JsonElement json = JsonParser.parseString(body);
                hasMsg = json.isJsonObject() && json.getAsJsonObject().has("msg");
            } catch (JsonParseException e) {
                hasMsg = false;
            }
            if (hasMsg) {
                response.close();
                throw new IOException(body);
            }
        }
        return response;
    }
}
