/*
 * Bundles what a login returns: the app's user data and the WeChat account data, both exposed as
 * nullable object fields.
 */
package com.galrator.xiaoxiake.data;

import com.galrator.xiaoxiake.data.wechat.WechatInfo;

/**
 * 登录接口返回的信息，用户信息、微信信息
 */
public class LoginInfo {
    public UserInfo user_data;//用户相关信息及其他
    public WechatInfo wx_data;//微信相关信息

    public UserInfo getUser_data() {
        return user_data;
    }

    public WechatInfo getWx_data() {
        return wx_data;
    }

    public void setUser_data(UserInfo user_info) {
        this.user_data = user_info;
    }

    public void setWx_data(WechatInfo wx_data) {
        this.wx_data = wx_data;
    }

	/**
	 * Builds the text from the two nested objects' own toString results; a missing object prints
	 * as null.
	 */
	@Override
	public String toString() {
		return "LoginInfo{" +
				"user_data=" + user_data +
				", wx_data=" + wx_data +
				'}';
	}
}
