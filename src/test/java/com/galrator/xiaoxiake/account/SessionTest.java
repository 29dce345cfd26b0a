/*
 * Covers the session around the login screens: the permission screen's answer to refused
 * permissions, logging out from the Mine tab, restoring a stored session with
 * App.restoreLoginState, and the check that closes a screen for a user who is not logged in.
 * Dialogs are reached through Robolectric's latest-dialog shadows. Session state is checked both
 * in PrefsHelper and in UserSession, and the tests replace UserSession.instance to empty memory
 * while prefs keep their records.
 */
package com.galrator.xiaoxiake.account;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;

import com.galrator.xiaoxiake.App;
import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.activity.PermissionActivity;
import com.galrator.xiaoxiake.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.message.MessageCounter;
import app.session.UserSession;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Refused permissions, log out, session restore, the login gate of BaseJudgeActivity. */
public class SessionTest extends AppTestBase {

    @Test
    public void refusedPermissionsOfferSettingsOrExit() {
        // Denies two of the permissions startBackend granted, so the gate has to ask the system
        // again.
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent main = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class, main).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(gate).getLastRequestedPermission();
        // Robolectric records the permission request as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(gate).getAction()); // the system's question
        // The test answers the request itself, denying both of the two permissions it asked for,
        // in the order of requestedPermissions.
        gate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitUntil("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要去设置下开启权限", shadowOf(dialog).getMessage().toString());

        // The positive button opens this app's details page in the system settings, addressed by a
        // package: URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = nextStarted(gate);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getDataString());
        // The negative button finishes the gate and shows the permission_no_all toast.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil("the gate to close", gate::isFinishing);
        assertEquals(app().getString(R.string.permission_no_all), lastToast());
    }

    @Test
    public void logOutFromTheMineTabClearsTheSession() {
        loginAs("13800000001");
        LittleKnightActivity main = Robolectric.buildActivity(LittleKnightActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tl_main);
        // Tab index 2 is the Mine tab, which holds the logout row.
        tabs.getTabAt(2).select();
        waitUntil("the Mine tab", () -> main.mineFragment.getView() != null && main.mineFragment.isVisible());
        main.mineFragment.getView().findViewById(R.id.cl_logout).performClick();
        // The confirmation is a support-library AlertDialog, so it is taken from ShadowDialog and
        // cast, not from ShadowAlertDialog.
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the login screen", main::isFinishing);
        assertEquals(AccountLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(PrefsHelper.getInstance(app()).getUserInfo()));
        assertTrue(TextUtils.isEmpty(PrefsHelper.getInstance(app()).getWechatUser()));
        // After logout the in-memory session objects stay, but with empty ids.
        assertTrue(TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getPid()));
        assertTrue(TextUtils.isEmpty(UserSession.getInstance().getWechatInfo().getUnionid()));

        // the main screen opened again without a session (as from its deep link in a new process)
        // gets nothing of the earlier account from the server
        MessageCounter.instance = new MessageCounter();
        // The counter was replaced just before, so a count of 0 can only come from this screen's
        // refused request.
        Robolectric.buildActivity(LittleKnightActivity.class).setup();
        // The refusal is seen in the log, where the message for a request without a login is
        // written.
        waitUntil("the unread count refused", () -> ShadowLog.getLogs().stream().anyMatch(l -> "请先登录".equals(l.msg)));
        assertEquals(0, MessageCounter.getInstance().getMessage());
    }

    @Test
    public void startRestoresTheStoredSession() {
        loginAs("13800000003");
        // Replacing the instance empties memory while prefs keep the stored records, so
        // restoreLoginState can only read them from prefs.
        UserSession.instance = new UserSession(); // as after the process was killed
        ((App) app()).restoreLoginState();
        assertEquals("1000001_10000003", UserSession.getInstance().getUserInfo().getPid());
        assertEquals("13800000003", UserSession.getInstance().getUserInfo().getMobile());
        assertEquals("union_c", UserSession.getInstance().getWechatInfo().getUnionid());

        UserSession.instance = new UserSession();
        // A damaged WeChat record must not stop the restore; it just leaves the unionid empty.
        PrefsHelper.getInstance(app()).setWechatUser("{not json");
        ((App) app()).restoreLoginState(); // a damaged record does not stop the start
        assertTrue(TextUtils.isEmpty(UserSession.getInstance().getWechatInfo().getUnionid()));
    }

    @Test
    public void loginGateSendsAnUnknownUserToLogin() {
        // A UserInfo with no pid and needCode 1 counts as not logged in, so the gated screen
        // closes at once.
        UserInfo nobody = new UserInfo();
        nobody.setNeedCode(1);
        UserSession.getInstance().setUserInfo(nobody);
        SettingActivity gated = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(gated.isFinishing());
        Intent login = nextStarted(gated);
        assertEquals(AccountLoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK is tested as a bit in the flags: the login screen replaces the whole task, so
        // Back cannot return to the gated screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        loginAs("13800000001");
        // With a stored session the same screen stays open.
        assertFalse(Robolectric.buildActivity(SettingActivity.class).setup().get().isFinishing());
    }
}
