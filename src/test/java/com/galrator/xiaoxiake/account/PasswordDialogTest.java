/*
 * Covers setting a password from Settings through dialog fragments that are found by tag. For a
 * user with a bound mobile, the change password row opens ForgetPasswordDialog; for a user without
 * one it opens VerifyPhoneDialog, and binding a phone there leads on to ForgetPasswordDialog.
 * setPassword requests an SMS code, reads it back from the backend state with lastSmsCode and
 * submits it with the new password. openChangePassword must run first, as it creates the
 * SettingActivity that dialog looks fragments up in.
 */
package com.galrator.xiaoxiake.account;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.UserSession;

import static com.galrator.xiaoxiake.account.InviteCodeTest.clickIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Set the password with an SMS code (Settings), bind a phone number first when none is bound. */
public class PasswordDialogTest extends AppTestBase {

    /**
     * Set by openChangePassword; dialog reads its fragment manager, so it is null before that
     * call.
     */
    private SettingActivity settings;

    private Fragment dialog(String tag) {
        return settings.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static EditText field(Fragment dialog, int id) {
        // The generic findViewById returns the type the caller asks for; an id that is not an
        // EditText fails with a cast error.
        return dialog.getView().findViewById(id);
    }

    private static void type(Fragment dialog, int id, String text) {
        field(dialog, id).setText(text);
    }

    private void openChangePassword() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Which of the two dialogs opens depends on whether the session user has a mobile number.
        click(settings, R.id.cl_change_password);
    }

    /** Sends the code from the open ForgetPasswordDialog and sets the password with it. */
    private void setPassword(String phone, String password) {
        Fragment reset = dialog("ForgetPasswordDialog");
        // The dialog shows the phone the code goes to, which must be the account's own number.
        assertEquals(phone, ((TextView) reset.getView().findViewById(R.id.tv_phone)).getText().toString());
        clickIn(reset, R.id.tv_get_verify);
        waitUntil("the code", () -> "发送验证码成功".equals(lastToast()));
        // The code is the last one the backend recorded for this phone, so it is one the server
        // accepts.
        type(reset, R.id.et_verify, state().lastSmsCode(phone));
        type(reset, R.id.et_password, password);
        clickIn(reset, R.id.tv_do_task);
        waitUntil("the new password", () -> "设置密码成功".equals(lastToast()));
        // One more idle so the dialog's dismissal has run before it is checked to be gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog("ForgetPasswordDialog"));
        // The new password in the backend state proves the request reached the server.
        assertEquals(password, state().account(phone).password);
    }

    @Test
    public void passwordIsResetWithTheSmsCode() {
        loginAs("13800000001");
        openChangePassword();
        setPassword("13800000001", "newpass88");
    }

    @Test
    public void resetChecksCodeAndPassword() {
        loginAs("13800000001");
        openChangePassword();
        Fragment reset = dialog("ForgetPasswordDialog");
        clickIn(reset, R.id.tv_do_task);
        // Fields are checked on the device in order, verify code first and then password; each
        // failure sets an error on its field and stops there.
        assertEquals("验证码不能为空", field(reset, R.id.et_verify).getError().toString());
        type(reset, R.id.et_verify, "1234");
        clickIn(reset, R.id.tv_do_task);
        assertEquals("密码不能为空", field(reset, R.id.et_password).getError().toString());
        type(reset, R.id.et_password, "1234567");
        clickIn(reset, R.id.tv_do_task);
        // Seven characters are rejected and eight pass, so the minimum length is 8.
        assertEquals("密码不能少于8个字符", field(reset, R.id.et_password).getError().toString());
        type(reset, R.id.et_password, "12345678");
        clickIn(reset, R.id.tv_do_task);
        // With every field valid the request goes out; 1234 is not the issued code, so the server
        // refuses and the seed password stays.
        waitUntil("the server's answer", () -> "验证码错误".equals(lastToast()));
        assertEquals("password1", state().account("13800000001").password);
    }

    @Test
    public void userWithoutPhoneBindsOneThenSetsThePassword() {
        loginAs("1000001_10000002");
        // This seed account has no mobile, so the change password row opens VerifyPhoneDialog.
        openChangePassword();
        Fragment verify = dialog("VerifyPhoneDialog");
        clickIn(verify, R.id.tv_get_verify);
        assertEquals("请输入手机号", field(verify, R.id.et_phone).getError().toString());
        type(verify, R.id.et_phone, "1390000");
        clickIn(verify, R.id.tv_get_verify);
        // A seven digit number fails the format check before any request is sent.
        assertEquals("请输入正确的手机号", field(verify, R.id.et_phone).getError().toString());
        type(verify, R.id.et_phone, "13900000002");
        clickIn(verify, R.id.tv_get_verify);
        waitUntil("the code", () -> "发送验证码成功".equals(lastToast()));
        clickIn(verify, R.id.tv_do_task);
        assertEquals("验证码不能为空", field(verify, R.id.et_verify).getError().toString());
        type(verify, R.id.et_verify, state().lastSmsCode("13900000002"));
        clickIn(verify, R.id.tv_do_task);
        waitUntil("the reset dialog", () -> dialog("ForgetPasswordDialog") != null);
        // Binding updates the mobile both on the backend and in the in-memory session, and the
        // reset dialog then shows the new number.
        assertEquals("13900000002", state().account("1000001_10000002").mobile);
        assertEquals("13900000002", UserSession.getInstance().getUserInfo().getMobile());
        setPassword("13900000002", "bound-pass1");
    }

    @Test
    public void getCodeCanBeTappedAgainAfterAFailedRequest() {
        loginAs("1000001_10000002");
        openChangePassword();
        Fragment verify = dialog("VerifyPhoneDialog");
        type(verify, R.id.et_phone, "13900000002");
        // With the server stopped, the code request fails to connect.
        backend.stop();
        clickIn(verify, R.id.tv_get_verify);
        waitUntil("the failure", () -> "连接失败,请检查当前网络".equals(lastToast()));
        // After the failure the get-code view is clickable again, so the user can retry.
        assertTrue(verify.getView().findViewById(R.id.tv_get_verify).isClickable());
        // A new server is started so that stopBackend after the test has a running server to stop.
        backend = standin.backend.BackendServer.start(0);
    }
}
