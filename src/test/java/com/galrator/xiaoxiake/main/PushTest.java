/*
 * Tests how LittleKnightActivity reacts to rich push payloads and to the account-freeze text kept
 * in PrefsHelper. start logs in, builds the activity, drains the looper and returns its fragment
 * manager. push posts a RichPush on the default EventBus and drains the looper, so its dialog is
 * already in place. Ordinary pushes show AnnouncementDialog; its link marks the message read on
 * the backend, while failed or dismissed pushes raise MessageCounter by one each. A freeze push
 * shows AccountFreezeDialog and stores its text until a later ordinary push clears it, and stored
 * text is shown again at launch.
 */
package com.galrator.xiaoxiake.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.push.bean.RichPush;
import com.galrator.xiaoxiake.ui.activity.ContactActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.dialog.AccountFreezeDialog;
import com.galrator.xiaoxiake.ui.dialog.AnnouncementDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.message.MessageCounter;
import app.model.TypedData;
import app.util.PrefsHelper;
import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push payloads and the account-freeze reminder. The push service is not rebuilt: a test delivers a
 * payload the way the push receiver does, by posting TypedData("RICH_PUSH", RichPush) on the EventBus.
 */
public class PushTest extends AppTestBase {
    /**
     * Set by start(), which each test calls, apart from setup done before launch, and destroyed at
     * each test's end.
     */
    private ActivityController<LittleKnightActivity> controller;

    private FragmentManager start() {
        loginAs("13800000001");
        controller = Robolectric.buildActivity(LittleKnightActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager();
    }

    /**
     * Builds the payload from title, content and message id with an empty third field; the
     * announcement test expects the dialog's image view hidden for it.
     */
    private static void push(String title, String content, String msgId) {
        EventBus.getDefault().post(new TypedData<>("RICH_PUSH", new RichPush(title, content, "", msgId)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void announcementPushShowsAndItsLinkMarksTheMessageRead() {
        FragmentManager fm = start();
        State.Msg msg = null;
        int unread = 0;
        // Picks an unread broadcast message to push, the last in list order, and counts unread
        // messages for this account, the value the app should fetch at launch.
        for (State.Msg m : state().messages) {
            if (m.read_at.isEmpty() && "all".equals(m.audience)) msg = m;
            if (m.read_at.isEmpty() && ("all".equals(m.audience) || m.audience.equals(state().account("13800000001").pid))) unread++;
        }
        int fetched = unread;
        // Waiting for the launch fetch means later counter comparisons start from a settled value
        // rather than racing it.
        waitUntil("the unread count", () -> MessageCounter.getInstance().getMessage() == fetched);
        push(msg.title, msg.content, msg.msg_id);
        AnnouncementDialog dialog = (AnnouncementDialog) fm.findFragmentByTag("AnnouncementDialog");
        assertEquals(msg.title, dialog.tvTitle.getText().toString());
        assertEquals(msg.content, dialog.tvContent.getText().toString());
        assertEquals(View.GONE, dialog.ivContent.getVisibility());
        // The counter before any click; the following checks are relative to it.
        int before = MessageCounter.getInstance().getMessage();
        dialog.tvTurnTo.performClick();
        State.Msg read = msg;
        // The link marks the message read on the backend over the network and closes the dialog,
        // so both are polled together.
        waitUntil("the read mark", () -> !read.read_at.isEmpty() && fm.findFragmentByTag("AnnouncementDialog") == null);
        // A successful read mark leaves the counter unchanged.
        assertEquals(before, MessageCounter.getInstance().getMessage());

        // unknown message: the stand-in's refusal is shown and counted; the close icon counts too
        push("t", "内容", "no-such-id");
        ((AnnouncementDialog) fm.findFragmentByTag("AnnouncementDialog")).tvTurnTo.performClick();
        waitUntil("the refusal", () -> "消息不存在".equals(lastToast()));
        // The refused read for an unknown id raises the counter by exactly one.
        assertEquals(before + 1, MessageCounter.getInstance().getMessage());
        push("t2", "内容2", "x");
        ((AnnouncementDialog) fm.findFragmentByTag("AnnouncementDialog")).getView().findViewById(R.id.iv_dismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing with the close icon raises it by one more, so two separate pushes give before
        // plus two.
        assertEquals(before + 2, MessageCounter.getInstance().getMessage());
        controller.pause().stop().destroy();
    }

    @Test
    public void freezePushShowsTheReminderAndANormalPushLiftsIt() {
        FragmentManager fm = start();
        String frozen = "您的账户因异常操作已被冻结";
        push("通知", frozen, "m1");
        AccountFreezeDialog dialog = (AccountFreezeDialog) fm.findFragmentByTag("AccountFreezeDialog");
        assertEquals(frozen, dialog.tvContent.getText().toString());
        // The freeze text is persisted as given, and no announcement dialog is shown for it.
        assertEquals(frozen, PrefsHelper.getInstance(app()).getAccountFreeze());
        assertNull(fm.findFragmentByTag("AnnouncementDialog"));

        push("通知", "您的账户已恢复正常", "m2");
        // An ordinary push afterwards clears the stored text to empty, removes the freeze dialog
        // and is shown as an announcement.
        assertEquals("", PrefsHelper.getInstance(app()).getAccountFreeze());
        assertNull(fm.findFragmentByTag("AccountFreezeDialog"));
        assertTrue(fm.findFragmentByTag("AnnouncementDialog") instanceof AnnouncementDialog);
        controller.pause().stop().destroy();
    }

    @Test
    public void storedFreezeRemindsOnResumeUntilTheUserGoesToContact() {
        // Stored before launch, so the activity finds it and shows the reminder on its first
        // resume.
        PrefsHelper.getInstance(app()).setAccountFreeze("您的账户已被冻结");
        FragmentManager fm = start();
        AccountFreezeDialog dialog = (AccountFreezeDialog) fm.findFragmentByTag("AccountFreezeDialog");
        assertEquals("您的账户已被冻结", dialog.tvContent.getText().toString());
        // The behaviour button stores a fixed marker text instead of clearing it and starts
        // ContactActivity; after the next resume no reminder appears and the activity keeps
        // running.
        dialog.getView().findViewById(R.id.tv_behavior_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不再提示", PrefsHelper.getInstance(app()).getAccountFreeze());
        Intent next = nextStarted(controller.get());
        assertEquals(ContactActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("AccountFreezeDialog"));
        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
