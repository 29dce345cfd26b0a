/*
 * Tests LittleKnightActivity's main screen. It covers three tabs switched by tapping or by a
 * TAB_SWITCH event, the mine tab's badge driven by the unread count the backend reports, new-user
 * and new-login dialogs gated by PrefsHelper flags, and deep links whose encrypted value cannot be
 * decoded. open builds and sets up the activity with the given intent or a plain launch. shown
 * finds the visible fragment in the fl_main container, and color reads a tab label's text color,
 * which marks the selected tab. Every test destroys its controllers before ending, and the startup
 * test does so before reopening.
 */
package com.galrator.xiaoxiake.main;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.dialog.NewAgreementDialog;
import com.galrator.xiaoxiake.ui.dialog.NewRedDialog;
import com.galrator.xiaoxiake.ui.fragment.MissionHallFragment;
import com.galrator.xiaoxiake.ui.fragment.ProfitFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.message.MessageCounter;
import app.model.TypedData;
import app.session.UserSession;
import app.util.PrefsHelper;
import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Tabs, unread badge, startup dialogs, deep link (undecodable values only: the AES key is a placeholder). */
public class MainScreenTest extends AppTestBase {

    /**
     * A null intent means a plain launch, as from the launcher.
     */
    private ActivityController<LittleKnightActivity> open(Intent intent) {
        if (intent == null) intent = new Intent(app(), LittleKnightActivity.class);
        return Robolectric.buildActivity(LittleKnightActivity.class, intent).setup();
    }

    /**
     * Returns the first fragment that is added, not hidden and placed in fl_main, or null if none
     * is; switching tabs hides the others rather than removing them.
     */
    private static Fragment shown(LittleKnightActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.fl_main && f.isAdded() && !f.isHidden()) return f;
        return null;
    }

    /**
     * Reads the text color of the tab's custom label view; the selected tab uses color_menu_select
     * and the others a different color.
     */
    private static int color(LittleKnightActivity a, int tab) {
        return ((TextView) a.tlMain.getTabAt(tab).getCustomView().findViewById(R.id.tv_tab_name)).getCurrentTextColor();
    }

    @Test
    public void tabsSwitchByTapAndByTabSwitchEvent() {
        loginAs("13800000001");
        ActivityController<LittleKnightActivity> c = open(null);
        LittleKnightActivity a = c.get();
        assertEquals(3, a.tlMain.getTabCount());
        assertEquals("首页", ((TextView) a.tlMain.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        assertTrue(shown(a) == a.homeFragment);
        int select = a.getResources().getColor(R.color.color_menu_select);
        assertEquals(select, color(a, 0));

        // The fragment switch may be posted rather than immediate, so the test waits for it before
        // checking currentTab and colors.
        a.tlMain.getTabAt(2).select();
        waitUntil("mine shown", () -> shown(a) == a.mineFragment);
        assertEquals(2, a.currentTab);
        assertEquals(select, color(a, 2));
        assertFalse(select == color(a, 0));

        // A TypedData with type TAB_SWITCH and a tab index on the default EventBus switches tabs
        // the way a tap does; index 1 shows the tweets fragment.
        EventBus.getDefault().post(new TypedData<>("TAB_SWITCH", 1));
        waitUntil("tweets shown", () -> shown(a) == a.tweetsFragment);
        assertTrue(a.homeFragment.isHidden() && a.mineFragment.isHidden());
        // created but never shown, as written
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            assertFalse(f instanceof MissionHallFragment || f instanceof ProfitFragment);
        c.pause().stop().destroy();
    }

    @Test
    public void unreadCountFromTheStandInDrivesTheMineBadge() {
        loginAs("13800000001");
        // A new unread message addressed to this account's pid is added, so the expected count is
        // above zero.
        State.Msg m = new State.Msg();
        m.audience = state().account("13800000001").pid;
        m.title = "t";
        m.content = "c";
        state().messages.add(m);
        // Counts messages with empty read_at addressed to "all" or to this pid; the app's fetched
        // count must equal this number.
        int unread = 0;
        for (State.Msg x : state().messages)
            if (x.read_at.isEmpty() && ("all".equals(x.audience) || m.audience.equals(x.audience))) unread++;
        final int expected = unread;
        ActivityController<LittleKnightActivity> c = open(null);
        LittleKnightActivity a = c.get();
        waitUntil("the unread count", () -> MessageCounter.getInstance().getMessage() == expected);
        // Showing the mine tab creates its view; tvDot is checked for null because that view may
        // not exist yet when polling starts.
        a.selectTab(2);
        waitUntil("the badge", () -> a.mineFragment.tvDot != null && String.valueOf(expected).equals(a.mineFragment.tvDot.getText().toString()));
        assertEquals(android.view.View.VISIBLE, a.mineFragment.tvDot.getVisibility());

        // all read on the server: the next resume clears the badge
        for (State.Msg x : state().messages) x.read_at = "2024-06-07 10:00:00";
        c.pause().resume();
        waitUntil("the badge to go", () -> MessageCounter.getInstance().getMessage() == 0
                && a.mineFragment.tvDot.getVisibility() != android.view.View.VISIBLE);
        c.pause().stop().destroy();
    }

    @Test
    public void startupDialogsFollowThePrefsFlags() {
        loginAs("13800000001");
        PrefsHelper prefs = PrefsHelper.getInstance(app());
        // Both flags set before launch, so both startup dialogs should appear.
        prefs.setNewUser(true);
        prefs.setNewLogin(true);
        ActivityController<LittleKnightActivity> c = open(null);
        LittleKnightActivity a = c.get();
        waitUntil("the dialogs", () -> a.getSupportFragmentManager().findFragmentByTag("NewAgreementDialog") != null);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("NewRedDialog") instanceof NewRedDialog);
        // Showing the red-packet dialog clears the new-user flag, which is why the second launch
        // shows none.
        assertFalse("the red packet shows once", prefs.isNewUser());
        NewAgreementDialog agreement = (NewAgreementDialog) a.getSupportFragmentManager().findFragmentByTag("NewAgreementDialog");
        // The agreement dialog cannot be cancelled, and the new-login flag stays true until its
        // confirm button is clicked.
        assertFalse(org.robolectric.Shadows.shadowOf(agreement.getDialog()).isCancelable());
        assertTrue(agreement.textView.getText().length() > 0);
        assertTrue(prefs.isNewLogin());
        agreement.tvConfirmBtn.performClick();
        waitUntil("the agreement to close", () -> a.getSupportFragmentManager().findFragmentByTag("NewAgreementDialog") == null);
        assertFalse(prefs.isNewLogin());
        c.pause().stop().destroy();

        // With both flags now false, a fresh launch must show neither dialog.
        ActivityController<LittleKnightActivity> again = open(null);
        // Waiting for homeFragment lets startup run far enough that the dialogs would already be
        // present if they were going to appear.
        waitUntil("start", () -> again.get().homeFragment != null);
        assertNull(again.get().getSupportFragmentManager().findFragmentByTag("NewRedDialog"));
        assertNull(again.get().getSupportFragmentManager().findFragmentByTag("NewAgreementDialog"));
        again.pause().stop().destroy();
    }

    @Test
    public void deepLinkWithAnUndecodableValueOpensTheMainScreenAndNothingElse() {
        loginAs("13800000001");
        // One value that is not hex at all and one that is hex but still cannot be decrypted; both
        // must be ignored.
        for (String value : new String[]{"not-hex!", "abcd"}) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("xiaoxiake://share?encryptWeAppUrl=" + value));
            ActivityController<LittleKnightActivity> c = open(view);
            // No share URL is stored and no other screen is started; the main screen opens as
            // usual with its three tabs.
            assertNull(UserSession.getInstance().getShareUrl());
            assertEquals(3, c.get().tlMain.getTabCount());
            assertNull(nextStarted(c.get()));
            c.pause().stop().destroy();
        }
    }
}
