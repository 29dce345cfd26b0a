/*
 * Runs LuckPlateDialog, the paged OrderDetailFragment and MainActivity. The dialog and the
 * fragment run in a bare AppCompatActivity host. The order tests add five older orders so the list
 * spans two pages, then scroll to the bottom to load the next page. One of them stops and restarts
 * the backend on the same port to show that a failed page is requested again rather than skipped.
 * The wheel test advances the main looper until the spin ends.
 */
package com.galrator.xiaoxiake.hidden;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;
import com.galrator.xiaoxiake.ui.activity.MainActivity;
import com.galrator.xiaoxiake.ui.dialog.LuckPlateDialog;
import com.galrator.xiaoxiake.ui.fragment.OrderDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lucky wheel, the paged order list and the MVP template, each in a host as Android would run it. */
public class UnusedScreensTest extends HiddenTestBase {

    private static AppCompatActivity host() {
        // The bare host has no layout of its own, so fragments are placed into
        // android.R.id.content.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Five orders of the first account, older than all of the seed's: 24070 to 24074. */
    private void addOlderOrders() {
        // Order numbers run from 24070 to 24074 and dates from 2020-01-01 to 2020-01-05. The
        // single-digit day built by "2020-01-0" + (i + 1) only holds while the loop stays under
        // nine orders.
        for (int i = 0; i < 5; i++) {
            State.Order o = new State.Order();
            o.uid = 1;
            o.order_sn = "2407" + i;
            o.order_create_time = "2020-01-0" + (i + 1) + " 10:00:00";
            state().orders.add(o);
        }
    }

    @Test
    public void theWheelReportsTheItemItStopsOn() {
        AppCompatActivity a = host();
        LuckPlateDialog d = new LuckPlateDialog();
        d.show(a.getSupportFragmentManager(), "plate");
        waitUntil("the dialog", () -> d.getView() != null);
        // The wheel holds eight items.
        assertEquals(8, d.luckPlate.items.size());
        // Clicking starts the spin and disables the start button until it stops.
        d.ivStart.performClick();
        assertFalse(d.ivStart.isEnabled());
        // Advancing ten seconds of main-looper time lets the spin animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The spin ends on ID 8 at an angle of 315 degrees, after which the start button is
        // enabled again and the submit text shows.
        assertEquals("选中的ID：8", lastToast());
        assertEquals(315f, d.luckPlate.rotateAngle, 0.01f);
        assertTrue(d.ivStart.isEnabled());
        assertEquals(View.VISIBLE, d.tvSubmit.getVisibility());
    }

    @Test
    public void orderDetailLoadsTheNextPageAtTheBottom() {
        signIn("13800000001");
        addOlderOrders();
        AppCompatActivity a = host();
        OrderDetailFragment f = new OrderDetailFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The seed's eight orders plus the five added make 13, so the first page holds 10.
        waitUntil("the first page", () -> f.adapter.getData().size() == 10);
        OrderBean first = f.adapter.getData().get(0);
        // Scrolling to the last row reaches the bottom, which asks for the next page; idleFor lets
        // the scroll run.
        f.rvOrderDetail.smoothScrollToPosition(f.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Page 2 appends the remaining three rows below the first page, so the first row is
        // unchanged and the oldest order, 24070, ends up last at index 12.
        waitUntil("the next page below the first", () -> f.adapter.getData().size() == 13);
        assertEquals(2, f.pageIndex);
        List<OrderBean> rows = f.adapter.getData();
        assertEquals(first, rows.get(0));
        assertEquals("24070", rows.get(12).getOrder_sn());

        // a pull-down after paging brings back the first page
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(f.srlOrderDetail, "mListener")).onRefresh();
        // Refreshing replaces the 13 rows with the first page of 10 again.
        waitUntil("the first page again", () -> f.adapter.getData().size() == 10);
        assertEquals(first.getOrder_sn(), f.adapter.getData().get(0).getOrder_sn());
    }

    @Test
    public void orderDetailAsksForTheSamePageAgainAfterAFailedLoad() {
        signIn("13800000001");
        AppCompatActivity a = host();
        OrderDetailFragment f = new OrderDetailFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Without the added orders the seed's eight rows fill less than a page.
        waitUntil("the first page", () -> f.adapter.getData().size() == 8);
        // The port is kept so that the restarted server answers at the same address.
        int port = backend.port();
        backend.stop();
        f.rvOrderDetail.smoothScrollToPosition(f.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil("the failure", () -> lastToast() != null);

        backend = standin.backend.BackendServer.start(port);
        addOlderOrders();
        // Scrolling back to the top first makes the following scroll reach the bottom anew and
        // trigger another load.
        f.rvOrderDetail.smoothScrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        f.rvOrderDetail.smoothScrollToPosition(f.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Page 2 of the 13 orders adds three rows to the eight, giving 11 rows and pageIndex 2,
        // which shows the failed load did not advance the page.
        waitUntil("page 2, not page 3", () -> f.adapter.getData().size() == 11);
        assertEquals(2, f.pageIndex);
    }

    @Test
    public void templateLoginOpensTheLoginScreen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        // The login button starts AccountLoginActivity, and no LOADING fragment is left behind.
        a.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountLoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("LOADING"));
    }
}
