/*
 * Declares the update-check and file-download calls. Both take a full URL at call time, so they do
 * not depend on the base URL of the Retrofit instance that creates this service.
 */
package app.network.api;

import com.galrator.xiaoxiake.data.UpdateResponce;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpdateService {
    /**
     * 检查是否需要更新
     */
    @FormUrlEncoded
    @POST
    Observable<UpdateResponce> checkUpdate(@Url String url,
                                           @Field("versionCode") String versionCode,
                                           @Field("productCode") String productCode,
                                           @Field("auth_key") String authKey,
                                           @Field("auth_timestamp") String authTimestamp,
                                           @Field("auth_version") String authVersion);

    @GET
    @Headers({
            "Connection: Keep-Alive",
            "Charset: UTF-8",
            "Accept-Encoding: identity"
    })
    @Streaming
    Observable<ResponseBody> downloadByUrl(@Url String url);
}
