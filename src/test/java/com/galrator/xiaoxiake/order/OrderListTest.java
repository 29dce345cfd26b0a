/*
 * Robolectric tests of the order list screen and the order search, run against seeded backend
 * orders. Each test opens OrderListActivity and waits on the adapter's size. It then selects
 * status or time tabs, lays the list out to trigger load-more, or taps a row's comment button and
 * checks which screen starts. sns and row turn adapter data and laid-out rows into order numbers.
 * The search test swaps RxJava's io scheduler to catch the screen in the middle of a search.
 */
package com.galrator.xiaoxiake.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.ui.activity.CheckCommentActivity;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity;
import com.galrator.xiaoxiake.ui.activity.OrderSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Order list with its tabs, summary, load-more and comment button; the order search. */
public class OrderListTest extends OrderTestBase {

    /**
     * Order numbers in adapter order, so a comparison also checks the sorting.
     */
    static List<String> sns(List<OrderBean> l) {
        return l.stream().map(OrderBean::getOrder_sn).collect(Collectors.toList());
    }

    /**
     * Finds the row by the text of its order-number view; matching on the end of the text lets a
     * label before the number pass.
     */
    static View row(RecyclerView rv, String sn) {
        return row(rv, R.id.tv_order_sn, sn);
    }

    @Test
    public void statusTabListsOnlyThoseOrdersAndSummaryShowsTotalsInYuan() {
        login();
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitUntil("the first page", () -> a.adapter.getData().size() == 8);
        // the stand-in's totals for all time: valid orders 498+580+338+1380+2490+1796, settled 2490+1796
        assertEquals("截止目前", text(a, R.id.tv_time));
        // The totals above are hundredths of a yuan: 7082 shows as 70.82, and the settled 4286 as
        // 42.86, over six valid orders.
        assertEquals("预估收入：70.82", text(a, R.id.tv_predict_amount));
        assertEquals("结算收入：42.86", text(a, R.id.tv_ok_amount));
        assertEquals("有效订单：6", text(a, R.id.tv_valid_order_number));
        View r = row(a.rvOrder, "240601000005");
        assertEquals("已经结算", ((TextView) r.findViewById(R.id.tv_order_status)).getText().toString());
        // 2490 hundredths, shown as 24.9.
        assertEquals("￥24.9", ((TextView) r.findViewById(R.id.tv_amount)).getText().toString());

        a.tabOrderType.getTabAt(6).select();   // 已结算 → "5"
        waitUntil("the settled orders", () -> a.adapter.getData().size() == 2);
        // Only the two settled orders remain.
        assertEquals(Arrays.asList("240601000005", "240601000006"), sns(a.adapter.getData()));
        a.tabOrderType.getTabAt(1).select();   // 可评论 → "-1"
        waitUntil("the orders to review", () -> a.adapter.getData().size() == 3);
        assertEquals(Arrays.asList("240601000002", "240601000003", "240601000004"), sns(a.adapter.getData()));
    }

    @Test
    public void timeTabsChangeSummaryAndList() {
        login();
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitUntil("the first page", () -> a.adapter.getData().size() == 8);
        // Tab 1 limits both the list and the summary to today; nothing was settled today, so
        // settled income is 0.0, and the time text becomes a range.
        a.tabTime.getTabAt(1).select();   // today
        waitUntil("today's orders", () -> a.adapter.getData().size() == 2);
        assertEquals("预估收入：10.78", text(a, R.id.tv_predict_amount));
        assertEquals("结算收入：0.0", text(a, R.id.tv_ok_amount));
        assertTrue(text(a, R.id.tv_time).contains("至"));
        a.tabTime.getTabAt(2).select();   // week: also the order from 5 days ago
        waitUntil("this week's orders", () -> a.adapter.getData().size() == 4);
        // The valid-order count follows the time tab too.
        assertEquals("有效订单：4", text(a, R.id.tv_valid_order_number));
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        login();
        // Five more orders dated 2020 sort after the seed orders, giving 8 + 5 = 13 in all against
        // a first page of 10.
        for (int i = 0; i < 5; i++) {
            State.Order o = new State.Order();
            o.order_sn = "24070000000" + i; o.uid = 1; o.goods_id = 20000001; o.order_status = 0; o.order_amount = 100;
            // i + 1 stays a single digit, giving dates 2020-01-01 through 2020-01-05.
            o.order_create_time = "2020-01-0" + (i + 1) + " 10:00:00";
            state().orders.add(o);
        }
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitUntil("the first page", () -> a.adapter.getData().size() == 10);
        // Laying the list out tall brings the load-more footer into view, which requests page two.
        layout(a.rvOrder);   // the load-more footer comes into view
        waitUntil("the second page", () -> a.adapter.getData().size() == 13);
        // The last of the thirteen is order 0, dated 2020-01-01.
        assertEquals("240700000000", a.adapter.getData().get(12).getOrder_sn());
    }

    @Test
    public void commentButtonOpensTheScreenTheReviewStateAsksFor() {
        login();
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitUntil("the first page", () -> a.adapter.getData().size() == 8);
        // Order 1 has no comment button; orders 3, 4 and 2 each lead to a different review screen
        // or dialog.
        assertEquals(View.GONE, row(a.rvOrder, "240601000001").findViewById(R.id.tv_comment_info).getVisibility());
        row(a.rvOrder, "240601000003").findViewById(R.id.tv_comment_info).performClick();
        assertEquals(CommentDetailActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        row(a.rvOrder, "240601000004").findViewById(R.id.tv_comment_info).performClick();
        assertEquals(CheckCommentActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        row(a.rvOrder, "240601000002").findViewById(R.id.tv_comment_info).performClick();
        // This review state opens a dialog rather than an activity.
        waitUntil("the comment dialog", () -> a.getSupportFragmentManager().findFragmentByTag("CommentDialog") != null);
    }

    @Test
    public void searchSendsTheTextAsOrderNumber() {
        login();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        click(list, R.id.tv_search);
        // The search screen is built from the intent that the list started.
        OrderSearchActivity a = Robolectric.buildActivity(OrderSearchActivity.class, nextStarted(list)).setup().get();
        ((TextView) a.findViewById(R.id.et_search)).setText("000003");
        // the search is running from the tap on, before its io work starts, so a second tap
        // sends nothing
        TestScheduler io = new TestScheduler();
        // io work goes to a TestScheduler that runs nothing until triggered; the handler is set
        // only around the tap, so later code gets the default io scheduler back.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        a.findViewById(R.id.tv_search).performClick();
        RxJavaPlugins.setIoSchedulerHandler(null);
        // loading is already set even though no io work has run.
        assertTrue(a.loading);
        // Runs the queued io work; its result then reaches the list through the main looper.
        io.triggerActions();
        waitUntil("the found order", () -> a.adapter.getData().size() == 1);
        assertEquals("240601000003", a.adapter.getData().get(0).getOrder_sn());
    }
}
