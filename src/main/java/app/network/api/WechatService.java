/*
 * Declares two GET calls to the WeChat OAuth API: exchanging an authorization code for an access
 * token, then reading user info with that token and an openid.
 */
package app.network.api;

import com.galrator.xiaoxiake.data.wechat.AuthInfo;
import com.galrator.xiaoxiake.data.wechat.WechatInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every argument is sent as a query parameter. The paths are relative, so this service needs a
 * Retrofit instance whose base URL is the WeChat API host.
 */
public interface WechatService {
    /**
     * 获取微信access_token
     */
    @GET("sns/oauth2/access_token")
    Observable<AuthInfo> getAccessToken(@Query("appid") String appId,
                                        @Query("secret") String secret,
                                        @Query("code") String code,
                                        @Query("grant_type") String grantType);

    /**
     * 获取微信用户信息
     */
    @GET("sns/userinfo")
    Observable<WechatInfo> getWechatUserInfo(@Query("access_token") String token,
                                             @Query("openid") String openId);
}
