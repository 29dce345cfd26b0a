package com.galrator.xiaoxiake.data.wechat;

/**
 * The answer of WeChat's sns/oauth2/access_token; errcode is 0 when it succeeded.
 */
public class AuthInfo {
    public String access_token;
    public String openid;
    public int errcode;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public int getErrcode() {
        return errcode;
    }
}
