/*
 * Drives WeChat sign-in under Robolectric. wechatAnswer builds the intent that carries a SendAuth
 * response into WXEntryActivity. wechatLogin opens the login screen, delivers that answer, waits
 * for both screens to finish and reports which activity the login screen started next. The tests
 * check where a new user and a known user land, and what UserSession and PrefsHelper hold
 * afterwards. They also check that a denied or already-used code signs nobody in, and what the
 * WeChat button sends out. The code is "wx:" followed by a union id, and the backend state reached
 * through state() maps that to an account.
 */
package com.galrator.xiaoxiake.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;
import com.galrator.xiaoxiake.ui.activity.InviteCodeActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.config.AppConfig;
import app.session.UserSession;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login; the SendAuth answer comes back to WXEntryActivity as WeChat delivers it. */
public class WechatLoginTest extends AppTestBase {

    /** WeChat's SendAuth answer as the intent WeChat starts WXEntryActivity with (its code "wx:UNIONID" picks the identity). */
    static Intent wechatAnswer(String code, int errCode) {
        // The response fields are set one by one and then flattened into a Bundle, so
        // WXEntryActivity reads them back exactly as it would from a real delivery.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into extras, and putExtras below copies them onto
        // the intent.
        resp.toBundle(extras);
        // The same content string, SDK level and package name are passed to the checksum call at
        // the end, so a change to any of them here must also be made there.
        String content = "weixin://sendresp?appid=" + AppConfig.wechatAppId;
        // Besides the response extras, the intent carries the token, content, SDK version, source
        // package and checksum extras, and names the WeChat package as the sender.
        return new Intent(app(), WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    /** Logs in on the login screen through WeChat and returns the screen the login screen moves on to. */
    static String wechatLogin(String code) {
        // The login screen is built first so that it already exists, and can react, when the
        // answer arrives.
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // ERR_OK marks the authorisation as granted, so only the code decides which account signs
        // in.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(code, BaseResp.ErrCode.ERR_OK)).setup().get();
        // Both screens must finish before the next line reads the login screen's started intent;
        // otherwise the intent may not be there yet.
        waitUntil("the login screen to move on", () -> login.isFinishing() && entry.isFinishing());
        // Returns the class name of the intent that the login screen started, which is what the
        // tests compare.
        return nextStarted(login).getComponent().getClassName();
    }

    @Test
    public void newWechatUserIsSentToTheInviteCodeScreen() {
        // union_new has no account yet, so the session gets the WeChat info and needCode 1, the
        // backend account also has needCode 1, and nothing is written to prefs until the invite
        // code is entered.
        assertEquals(InviteCodeActivity.class.getName(), wechatLogin("wx:union_new"));
        assertEquals("union_new", UserSession.getInstance().getWechatInfo().getUnionid());
        assertEquals(1, UserSession.getInstance().getUserInfo().getNeedCode());
        assertEquals("not stored before the invite code", "", PrefsHelper.getInstance(app()).getUserInfo());
        assertEquals(1, state().account(UserSession.getInstance().getUserInfo().getPid()).needCode);
    }

    @Test
    public void knownWechatUserOpensTheMainScreenWithTheSessionStored() {
        // union_a belongs to the existing account 1000001_10000001, so both the user and the
        // WeChat user are saved to prefs.
        assertEquals(LittleKnightActivity.class.getName(), wechatLogin("wx:union_a"));
        assertEquals("登录成功", lastToast());
        assertEquals("1000001_10000001", UserSession.getInstance().getUserInfo().getPid());
        assertTrue(PrefsHelper.getInstance(app()).getUserInfo().contains("1000001_10000001"));
        assertTrue(PrefsHelper.getInstance(app()).getWechatUser().contains("union_a"));
    }

    @Test
    public void refusedOrReusedAuthorisationLogsNobodyIn() {
        // A denied answer carries a null code. The entry screen finishes during setup without any
        // request, and shows the errcode_deny text.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                wechatAnswer(null, BaseResp.ErrCode.ERR_AUTH_DENIED)).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals(app().getString(R.string.errcode_deny), lastToast());

        // Once the code is in usedWxCodes, the backend rejects it. The app shows its generic
        // network message and the session pid stays empty.
        state().usedWxCodes.add("wx:union_a"); // WeChat's sign-in server takes each code once
        WXEntryActivity used = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer("wx:union_a", BaseResp.ErrCode.ERR_OK)).setup().get();
        // This needs a wait because the refusal only comes back after a request to the backend.
        waitUntil("the refusal", used::isFinishing);
        assertEquals("网络开了个小差，请稍后重试", lastToast());
        assertTrue(TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getPid()));
    }

    @Test
    public void wechatButtonHandsTheRequestToWechatAndStaysPutWithoutIt() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // The click sends a SendAuth request with scope snsapi_userinfo to an activity in the
        // com.tencent.mm package.
        click(login, R.id.iv_weichat_logo);
        Intent sent = nextStarted(login);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        // With checkActivities(true), an intent that no installed activity can handle is not
        // started, so the second click starts nothing and the login screen stays open.
        shadowOf(app()).checkActivities(true); // no WeChat app on the device
        click(login, R.id.iv_weichat_logo);
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
    }
}
