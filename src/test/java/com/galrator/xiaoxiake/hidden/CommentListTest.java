/*
 * Checks that the comment-task list loads the signed-in account's review orders. It also checks
 * that a COMMENT_SUCCESS event on the default EventBus, carrying an order number, switches that
 * row from opening the comment detail to opening the check screen.
 */
package com.galrator.xiaoxiake.hidden;

import android.content.Intent;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.ui.activity.CheckCommentActivity;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;
import com.galrator.xiaoxiake.ui.activity.CommentListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.model.TypedData;

import static org.junit.Assert.assertEquals;

/** The comment-task list shows the orders to review; COMMENT_SUCCESS marks the row reviewed. */
public class CommentListTest extends HiddenTestBase {

    @Test
    public void listsReviewOrdersAndMarksTheCommentedOne() {
        signIn("13800000001");
        CommentListActivity a = Robolectric.buildActivity(CommentListActivity.class, new Intent(app(), CommentListActivity.class)).setup().get();
        waitUntil("the rows", () -> !a.adapter.getData().isEmpty());
        List<OrderBean> rows = a.adapter.getData();
        // The backend seed holds three review orders for 13800000001.
        assertEquals(3, rows.size());
        int i = 0;
        while (!rows.get(i).getOrder_sn().equals("240601000003")) i++;
        // Adapter positions are shifted by one because a hint header sits above the orders.
        int pos = i + 1; // below the hint header
        tap(row(a.rvComment, pos).findViewById(R.id.tv_comment_info));
        assertEquals(CommentDetailActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        EventBus.getDefault().post(new TypedData("COMMENT_SUCCESS", "240601000003"));
        // The condition is always true, as in tap, so this only lets pending main-thread work run.
        waitUntil("the event", () -> true);
        // The row is the same bean object the adapter holds, so its review_status of 2 shows that
        // the event updated the data in place.
        assertEquals(2, rows.get(i).getReview_status());
        assertEquals(a.getString(R.string.look_comment_detail), str(row(a.rvComment, pos), R.id.tv_comment_info));
        tap(row(a.rvComment, pos).findViewById(R.id.tv_comment_info));
        assertEquals(CheckCommentActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
