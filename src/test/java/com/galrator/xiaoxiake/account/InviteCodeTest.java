/*
 * Drives the invitation code screen that a WeChat login without an inviter leads to. inviteScreen
 * checks through WechatLoginTest.wechatLogin that such a login names InviteCodeActivity, then
 * builds that screen. A typed or scanned code is checked against the backend, and a known one
 * shows InviteDialog, looked up by its class's simple name as the fragment tag. Confirming
 * registers the user in the backend state and in prefs and opens the main screen; an empty,
 * unknown or cancelled code leaves the account with needCode 1.
 */
package com.galrator.xiaoxiake.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.CaptureActivity;
import com.galrator.xiaoxiake.ui.activity.InviteCodeActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.dialog.InviteDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.PrefsHelper;
import standin.backend.State;

import static com.galrator.xiaoxiake.account.PasswordLoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A WeChat user without an inviter types or scans an invitation code and registers with it. */
public class InviteCodeTest extends AppTestBase {

    /** WeChat login of the seed user without an inviter, which leads to the invitation code screen. */
    private InviteCodeActivity inviteScreen() {
        // wechatLogin returns the class name of the screen the login opened; this seed unionid has
        // no inviter, so the invitation code screen is expected.
        assertEquals(InviteCodeActivity.class.getName(), WechatLoginTest.wechatLogin("wx:union_d"));
        return Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
    }

    static Fragment dialog(InviteCodeActivity a) {
        // Returns null while the dialog is not shown, which both the waits and the assertNull
        // checks rely on.
        return a.getSupportFragmentManager().findFragmentByTag(InviteDialog.class.getSimpleName());
    }

    static void clickIn(Fragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        // Idling after the click runs what the dialog posted to the main looper, so the caller
        // sees its effect without waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmedInviterRegistersTheUserAndOpensTheMainScreen() {
        InviteCodeActivity invite = inviteScreen();
        type(invite, R.id.invite_edit, "XKA001");
        click(invite, R.id.invite_login_tv);
        // The code is checked by a backend request whose result is posted to the main looper, so
        // the dialog only shows up after waiting.
        waitUntil("the inviter dialog", () -> dialog(invite) != null);
        String shown = ((TextView) dialog(invite).getView().findViewById(R.id.tv_nick_name)).getText().toString();
        // The nickname line is the invite_parent string followed by the inviter's nickname from
        // the seed data.
        assertEquals(app().getString(R.string.invite_parent) + "张三", shown);

        clickIn(dialog(invite), R.id.tv_sure);
        waitUntil("the main screen", invite::isFinishing);
        assertEquals(LittleKnightActivity.class.getName(), nextStarted(invite).getComponent().getClassName());
        assertEquals("登录成功", lastToast());
        // In the backend state, parent_id 1 links the user to the confirmed inviter and needCode 0
        // marks it as no longer needing a code.
        State.Account me = state().account("4");
        assertEquals(1, me.parent_id);
        assertEquals(0, me.needCode);
        // Registering through an invitation marks the user as new in prefs.
        assertTrue(PrefsHelper.getInstance(app()).isNewUser());
        assertTrue(PrefsHelper.getInstance(app()).getUserInfo().contains(me.pid));
        assertTrue(PrefsHelper.getInstance(app()).getWechatUser().contains("union_d"));
    }

    @Test
    public void emptyWrongAndScannedCodes() {
        InviteCodeActivity invite = inviteScreen();
        // With the field empty the check happens on the device: a toast and no request.
        click(invite, R.id.invite_login_tv);
        assertEquals("邀请码不能为空", lastToast());
        type(invite, R.id.invite_edit, "NOSUCH");
        click(invite, R.id.invite_login_tv);
        // An unknown code does go to the server, so the wait is on its error toast, and no dialog
        // may appear.
        waitUntil("the check", () -> "错误的邀请码".equals(lastToast()));
        assertNull(dialog(invite));

        click(invite, R.id.iv_scan);
        Intent scan = nextStarted(invite);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner must be opened with showImg false; the default true makes this fail if the
        // extra is missing.
        assertFalse(scan.getBooleanExtra("showImg", true));
        // An empty scan result is rejected on the spot with a toast, without a request.
        shadowOf(invite).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", ""));
        assertEquals("错误的二维码", lastToast());
        // A scanned code is checked like a typed one and, being known, opens the inviter dialog.
        shadowOf(invite).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "XKC003"));
        waitUntil("the inviter dialog", () -> dialog(invite) != null);
        clickIn(dialog(invite), R.id.tv_cancel);
        assertNull(dialog(invite));
        // Cancel only dismisses the dialog, so the backend still has needCode 1 for this account.
        assertEquals("cancel registers nothing", 1, state().account("4").needCode);
    }
}
