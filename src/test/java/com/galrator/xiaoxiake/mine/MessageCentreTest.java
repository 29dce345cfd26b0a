/*
 * Exercises the message centre against the test backend. Announcements in the first tab open
 * AnnouncementActivity, and personal messages in the second tab open MessageDetailActivity.
 * Reading an unread message lowers the shared MessageCounter and the tv_dot badge. MessageCounter
 * is a singleton, so the test sets its value before the screen is built, and both the screen and
 * the assertions read that one instance.
 */
package com.galrator.xiaoxiake.mine;

import android.content.Intent;
import android.view.View;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.AnnouncementActivity;
import com.galrator.xiaoxiake.ui.activity.MessageDetailActivity;
import com.galrator.xiaoxiake.ui.activity.MessageManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.message.MessageCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre: announcements, personal messages, reading one lowers the badge. */
public class MessageCentreTest extends AppTestBase {

    @Test
    public void announcementsAndMessagesOpenAndReadingLowersTheBadge() {
        loginAs("13800000001");
        MessageCounter.getInstance().setMessageCount(2); // as the main screen's getUnreadNum leaves it
        MessageManageActivity a = Robolectric.buildActivity(MessageManageActivity.class).setup().get();
        assertEquals("公告", a.tabLayout.getTabAt(0).getText().toString());
        assertEquals("消息", a.tabLayout.getTabAt(1).getText().toString());
        // The badge shows the count set on the singleton above.
        assertEquals("2", text(a, R.id.tv_dot));

        waitUntil("notices", () -> a.announcementFragment.adapter.getData().size() == 3);
        // Clicking a notice only starts an intent. The test builds AnnouncementActivity from that
        // intent to check its title and content.
        Ui.row(a.announcementFragment.rvMessage, 0).performClick();
        Intent notice = nextStarted(a);
        AnnouncementActivity shown = Robolectric.buildActivity(AnnouncementActivity.class, notice).setup().get();
        assertEquals("618活动预告", text(shown, R.id.tv_message_title));
        assertEquals("618期间全场商品佣金上调，敬请期待。", text(shown, R.id.tv_content));

        a.tabLayout.getTabAt(1).select();
        waitUntil("messages", () -> a.messageFragment.adapter.getData().size() == 4);
        long settled = System.currentTimeMillis() + 500; // the tab's own reload replaces the rows once more
        waitUntil("the reload", () -> System.currentTimeMillis() > settled);
        View first = Ui.row(a.messageFragment.rvMsg, 0);
        assertEquals("订单已结算", ((android.widget.TextView) first.findViewById(R.id.tv_message_title)).getText().toString());
        // The newest row is unread, so its dot is visible. Clicking it sets read_at on the backend
        // message, drops the counter from 2 to 1 and hides the dot on redraw.
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_dot).getVisibility());
        first.performClick();
        waitUntil("badge down", () -> MessageCounter.getInstance().getMessage() == 1);
        assertEquals("1", text(a, R.id.tv_dot));
        assertTrue(!state().messages.get(2).read_at.isEmpty());
        assertEquals(View.GONE, Ui.row(a.messageFragment.rvMsg, 0).findViewById(R.id.v_dot).getVisibility());
        // The detail screen shows today's date in the default time zone, formatted as yyyy-MM-dd.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, nextStarted(a)).setup().get();
        assertEquals("订单已结算", text(detail, R.id.tv_message_title));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(detail, R.id.tv_create_time));

        // opening the read message again shows it and leaves the count
        Ui.row(a.messageFragment.rvMsg, 0).performClick();
        // nextStarted is polled until the detail intent arrives. The counter must still be 1
        // because this message was already read.
        waitUntil("the detail again", () -> nextStarted(a) != null);
        assertEquals(1, MessageCounter.getInstance().getMessage());

        // a message the server no longer has: its answer is shown, the count stays
        state().messages.remove(0); // m1001, the last row
        // Row 3 is the message just removed from the backend. The app shows the backend's error
        // text and does not lower the count.
        Ui.row(a.messageFragment.rvMsg, 3).performClick();
        waitUntil("refusal", () -> "消息不存在".equals(lastToast()));
        assertEquals(1, MessageCounter.getInstance().getMessage());
    }
}
