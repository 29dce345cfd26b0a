/*
 * Tests that SettingActivity, when it returns to the foreground, reads the clipboard for a help
 * code between asterisks and shows FriendBoostDialog for it. The dialog's button helps that friend
 * through the backend, then shares the user's own code. returnWith stops the activity, lets a
 * second pass, sets the clipboard, restarts it and returns any dialog it showed. The test maps a
 * code to a friend account and fakes a running task with SettingActivity on top. It then walks
 * through ignored text, a successful help that clears the clipboard and adds points, the follow-up
 * share, and a repeat help the server refuses.
 */
package com.galrator.xiaoxiake.mine;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.SettingActivity;
import com.galrator.xiaoxiake.ui.dialog.FriendBoostDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A help code copied from a friend's WeChat text is read on return to the foreground and the friend helped. */
public class FriendHelpTest extends AppTestBase {

    /**
     * One clipboard service shared by every step, so each returnWith replaces what the previous
     * one copied.
     */
    private final ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);

    /** Leaves the app, copies text elsewhere, comes back. */
    private FriendBoostDialog returnWith(ActivityController<SettingActivity> c, String copied) {
        c.pause().stop();
        // Advances the main looper clock by a second while stopped, running anything posted for
        // that span, before the clipboard changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cm.setPrimaryClip(ClipData.newPlainText("", copied));
        // Restarting goes through onRestart, onStart and onResume, the foreground return at which
        // the clipboard is read.
        c.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return (FriendBoostDialog) c.get().getSupportFragmentManager().findFragmentByTag("FriendBoostDialog");
    }

    @Test
    public void pastedCodeOpensTheDialogAndHelpsTheFriend() {
        // The friend's code is mapped to key 3 on the backend, which is why the dialog's key is
        // expected to be the string "3".
        state().account("13800000003").help_code = "ABCD2345";
        state().helpCodes.put("ABCD2345", 3);
        loginAs("13800000001");
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        // A task list whose top activity is SettingActivity, so a check of the foreground activity
        // finds this screen.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app(), SettingActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));

        // text without a code of 8 between stars is left alone
        assertNull(returnWith(c, "复制这段描述*ABC*后"));
        // Ignored text stays on the clipboard untouched.
        assertEquals("复制这段描述*ABC*后", cm.getPrimaryClip().getItemAt(0).getText().toString());

        returnWith(c, "就差你啦！复制这段描述*ABCD2345*后到小侠客APP为我助力");
        waitUntil("dialog", () -> c.get().getSupportFragmentManager().findFragmentByTag("FriendBoostDialog") != null);
        // A code that is used clears the clipboard, so the same copy is not offered again on the
        // next return.
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
        FriendBoostDialog d = (FriendBoostDialog) c.get().getSupportFragmentManager().findFragmentByTag("FriendBoostDialog");
        assertEquals("3", d.key);
        d.tvBehaviorBtn.performClick();
        waitUntil("helped", () -> "助力好友成功".equals(lastToast()));
        // The help adds to the friend's points on the backend, leaving 40.
        assertEquals(40, state().account("13800000003").points);
        // After helping, the button switches to the finish label, and its next click does
        // something different.
        assertEquals(app().getString(R.string.dialog_friend_finish_btn), d.tvBehaviorBtn.getText().toString());

        // the finished dialog now asks for my own help code and shares it
        Ui.WxSent wx = new Ui.WxSent();
        d.tvBehaviorBtn.performClick();
        // The second click shares once; exactly one recorded request is expected.
        waitUntil("help code shared", () -> wx.reqs.size() == 1);
        // Splitting on the asterisk puts the text between the first two asterisks at index 1,
        // which must be this account's own help code.
        assertEquals(state().account("13800000001").help_code, wx.lastText().split("\\*")[1]);
        waitUntil("closed after sharing", () -> !d.isAdded());

        // a second help for the same friend is refused by the server and the dialog closes
        returnWith(c, "*ABCD2345*");
        waitUntil("dialog again", () -> c.get().getSupportFragmentManager().findFragmentByTag("FriendBoostDialog") != null);
        FriendBoostDialog again = (FriendBoostDialog) c.get().getSupportFragmentManager().findFragmentByTag("FriendBoostDialog");
        again.tvBehaviorBtn.performClick();
        // The server refuses a second help for the same friend; the dialog closes and the friend's
        // points stay at 40.
        waitUntil("refused", () -> "您已经为该好友助力过了".equals(lastToast()));
        waitUntil("closed", () -> !again.isAdded());
        assertEquals(40, state().account("13800000003").points);
    }
}
