/*
 * Logs in through AccountLoginActivity with phone and password and through CodeLoginActivity with
 * an SMS code, against the backend's seed accounts. Input checks on the device put their message
 * in tv_error_tip and send nothing, which state().current being null proves; server refusals come
 * back as toasts after waiting on the main looper. assertLoggedIn checks the common result of a
 * success: the screen finishes into LittleKnightActivity and prefs and UserSession both hold the
 * account's pid and unionid. type is package-visible and is reused by the other tests here.
 */
package com.galrator.xiaoxiake.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;
import com.galrator.xiaoxiake.ui.activity.AgreementActivity;
import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.view.SmsButtonView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.UserSession;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with phone + password, log in with an SMS code, the agreement from the login screen. */
public class PasswordLoginTest extends AppTestBase {

    /**
     * setText fires the field's text watchers as typing would.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private AccountLoginActivity loginScreen() {
        // The screen is given an explicit intent, so it starts the same way as when another screen
        // opens it.
        return Robolectric.buildActivity(AccountLoginActivity.class, new Intent(app(), AccountLoginActivity.class)).setup().get();
    }

    private void assertLoggedIn(Activity screen, String pid, String unionid) {
        waitUntil("the main screen", screen::isFinishing);
        assertEquals(LittleKnightActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // Prefs hold the user and WeChat records as JSON text, so the ids are checked with
        // contains.
        assertTrue(PrefsHelper.getInstance(app()).getUserInfo().contains(pid));
        assertTrue(PrefsHelper.getInstance(app()).getWechatUser().contains(unionid));
        assertEquals(pid, UserSession.getInstance().getUserInfo().getPid());
        assertEquals(unionid, UserSession.getInstance().getWechatInfo().getUnionid());
    }

    @Test
    public void rightPasswordOpensTheMainScreenWithTheSessionStored() {
        AccountLoginActivity login = loginScreen();
        type(login, R.id.et_phone_num, "13800000001");
        type(login, R.id.et_pass, "password1");
        click(login, R.id.btn_login);
        assertLoggedIn(login, "1000001_10000001", "union_a");
    }

    @Test
    public void inputChecksShowInTheErrorTipAndWrongPasswordShowsTheServerMessage() {
        AccountLoginActivity login = loginScreen();
        // With both fields empty the phone check runs first.
        click(login, R.id.btn_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_error_tip).getVisibility());
        assertEquals("请输入11位手机号码", text(login, R.id.tv_error_tip));
        type(login, R.id.et_phone_num, "1380000");
        click(login, R.id.btn_login);
        assertEquals("请输入11位手机号码", text(login, R.id.tv_error_tip));
        // A number that is too short is rejected and the phone field is cleared.
        assertEquals("", text(login, R.id.et_phone_num));
        type(login, R.id.et_phone_num, "13800000001");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", text(login, R.id.tv_error_tip));
        // current stays null because the backend received no request during the checks on the
        // device.
        assertNull("no request went out", state().current);

        type(login, R.id.et_pass, "wrong-pass");
        click(login, R.id.btn_login);
        waitUntil("the server's answer", () -> "密码错误".equals(lastToast()));
        // A server refusal hides the local error tip and shows the server's message as a toast
        // instead.
        assertEquals(View.GONE, login.findViewById(R.id.tv_error_tip).getVisibility());
        assertFalse(login.isFinishing());
        // An empty string means no user record was saved.
        assertEquals("", PrefsHelper.getInstance(app()).getUserInfo());
    }

    @Test
    public void agreementLinkShowsTheShippedAgreement() {
        AccountLoginActivity login = loginScreen();
        click(login, R.id.tv_agree);
        Intent next = nextStarted(login);
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        String shown = text(agreement, R.id.tv_agreement);
        // The agreement is rendered from markup, so its headings show but no raw tags.
        assertTrue(shown, shown.startsWith("用户协议") && shown.contains("一、账号"));
        assertFalse("markup is rendered, not shown", shown.contains("<p>"));
    }

    @Test
    public void smsCodeLogsIn() {
        AccountLoginActivity login = loginScreen();
        click(login, R.id.tv_code_to_login_btn);
        Intent next = nextStarted(login);
        assertEquals(CodeLoginActivity.class.getName(), next.getComponent().getClassName());
        CodeLoginActivity code = Robolectric.buildActivity(CodeLoginActivity.class, next).setup().get();
        type(code, R.id.et_phone_num, "13800000003");
        SmsButtonView send = code.findViewById(R.id.sv_send_code_btn);
        click(code, R.id.sv_send_code_btn);
        // The wait is on the send button's countdown; the sent toast is checked once it runs.
        waitUntil("the code to be sent", send::isCounting);
        assertEquals("验证码已发送", lastToast());

        // A wrong code goes to the server and is refused, and the screen stays open for the right
        // one.
        type(code, R.id.et_code, "0000000");
        click(code, R.id.btn_login);
        waitUntil("the server's answer", () -> "验证码错误".equals(lastToast()));
        // The right code is read from the backend's record of the last SMS to this phone.
        type(code, R.id.et_code, state().lastSmsCode("13800000003"));
        click(code, R.id.btn_login);
        assertLoggedIn(code, "1000001_10000003", "union_c");
    }

    @Test
    public void codeLoginChecksPhoneAndCode() {
        // Built without an intent, as the screen needs no extras for these checks.
        CodeLoginActivity code = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        click(code, R.id.btn_login);
        assertEquals("请输入11位手机号码", text(code, R.id.tv_error_tip));
        type(code, R.id.et_phone_num, "138000");
        click(code, R.id.btn_login);
        // A non-empty but short number gets its own format message, unlike the empty field.
        assertEquals("您输入的号码格式有误", text(code, R.id.tv_error_tip));
        type(code, R.id.et_phone_num, "13800000003");
        click(code, R.id.btn_login);
        assertEquals("请输入验证码", text(code, R.id.tv_error_tip));
        assertNull("no request went out", state().current);
    }
}
