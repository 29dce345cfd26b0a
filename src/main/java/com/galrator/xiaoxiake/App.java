/*
 * Application subclass that installs MultiDex when the base context attaches. In init it restores
 * saved login data into UserSession, then initializes the share helper and the app state manager.
 */
package com.galrator.xiaoxiake;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.data.wechat.WechatInfo;

import app.base.BaseApplication;
import app.session.UserSession;
import app.task.AppStateManager;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.wxshare.WxShareHelper;

import com.google.gson.Gson;

public class App extends BaseApplication {

    public String TAG = App.class.getSimpleName();

    public final void restoreLoginState() {
        PrefsHelper prefsHelper = PrefsHelper.getInstance(getApplicationContext());
        String userInfoStr = prefsHelper.getUserInfo();
        String wechatUserStr = prefsHelper.getWechatUser();
        Gson gson = new Gson();

        // Each saved JSON string is parsed only when it is non-empty. WeChat info is set first, so
        // if the user info fails to parse, the WeChat info is still restored. If the WeChat info
        // fails, the user info is skipped entirely. Any exception is only logged.
        try {
            if (!TextUtils.isEmpty(wechatUserStr)) {
                UserSession.getInstance().setWechatInfo(gson.fromJson(wechatUserStr, WechatInfo.class));
            }

            if (!TextUtils.isEmpty(userInfoStr)) {
                UserInfo userInfo = gson.fromJson(userInfoStr, UserInfo.class);
                UserSession.getInstance().setUserInfo(userInfo);
            }
        } catch (Exception e) {
            LogUtils.info(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void init() {
        super.init();

        restoreLoginState();
        WxShareHelper.getInstance().init(this);
        AppStateManager.init(this);
    }
}
