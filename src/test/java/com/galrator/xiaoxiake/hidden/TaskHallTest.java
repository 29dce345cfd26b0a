/*
 * Tests the task-hall rows in MissionHallFragment, which open() shows inside LittleKnightActivity
 * before waiting for the rows. With the seed data there are three rows (review, order and
 * online-earning), and each one opens its own screen. When no order awaits review and there are no
 * wz tasks, only the order row remains.
 */
package com.galrator.xiaoxiake.hidden;

import android.app.Activity;
import android.widget.ImageView;

import com.galrator.xiaoxiake.R;

import com.galrator.xiaoxiake.data.TaskHallInfo;
import com.galrator.xiaoxiake.ui.activity.CommentListActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.activity.NetProfitTaskActivity;
import com.galrator.xiaoxiake.ui.activity.OrderActivity;
import com.galrator.xiaoxiake.ui.fragment.MissionHallFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The task hall zips wzTask with the review count into its rows, each opening its screen. */
public class TaskHallTest extends HiddenTestBase {

    private MissionHallFragment open() {
        LittleKnightActivity main = Robolectric.buildActivity(LittleKnightActivity.class).setup().get();
        main.addFragmentIfNeeded(main.missionHallFragment, MissionHallFragment.class.getSimpleName());
        main.showFragment(main.missionHallFragment);
        MissionHallFragment f = main.missionHallFragment;
        // The rows only appear once both calls have answered, so the wait is for a non-empty
        // adapter.
        waitUntil("the task rows", () -> f.taskAdapter != null && !f.taskAdapter.getData().isEmpty());
        return f;
    }

    @Test
    public void rowsComeFromBothCallsAndOpenTheirScreens() {
        signIn("13800000001");
        MissionHallFragment f = open();
        List<TaskHallInfo> rows = f.taskAdapter.getData();
        assertEquals(3, rows.size());
        assertEquals("上好评截图得佣金", rows.get(0).getTitle());
        // The review row carries the count of orders to review, which is 2 in the seed.
        assertEquals(2, rows.get(0).getNum());
        assertEquals("订单活动火热开抢中", rows.get(1).getTitle());
        assertEquals("网赚任务火热开启", rows.get(2).getTitle());
        Activity host = f.getActivity();
        // The expected screen for each row, indexed by row position.
        Class<?>[] opens = {CommentListActivity.class, OrderActivity.class, NetProfitTaskActivity.class};
        for (int i = 0; i < 3; i++) {
            ImageView icon = row(f.rvTaskHall, i).findViewById(R.id.iv_task_img);
            // The icons load asynchronously, so each row is clicked only after its drawable is
            // set.
            waitUntil("the icon of row " + i, () -> icon.getDrawable() != null);   // from the file host
            row(f.rvTaskHall, i).performClick();
            // Each click's intent is taken off the queue, so the next loop pass reads its own.
            assertEquals(opens[i].getName(), nextStarted(host).getComponent().getClassName());
        }
    }

    @Test
    public void noReviewsAndNoWzTasksLeaveOnlyTheOrderRow() {
        signIn("13800000001");
        // Clearing is_review on every order and emptying wz_tasks removes the review row and the
        // wz row, leaving the TYPE_ORDER row.
        state().orders.forEach(o -> o.is_review = 0);
        state().wz_tasks.clear();
        List<TaskHallInfo> rows = open().taskAdapter.getData();
        assertEquals(1, rows.size());
        assertEquals("TYPE_ORDER", rows.get(0).getType());
    }
}
