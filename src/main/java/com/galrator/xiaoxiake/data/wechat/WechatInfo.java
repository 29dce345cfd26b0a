package com.galrator.xiaoxiake.data.wechat;

/**
 * WeChat's sns/userinfo answer; the server's login answer carries the same shape as wx_data.
 * errcode is 0 when it succeeded.
 */
public class WechatInfo {
    public String openid;
    public String unionid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String headimgurl;
    public int errcode;
    public String errmsg;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
