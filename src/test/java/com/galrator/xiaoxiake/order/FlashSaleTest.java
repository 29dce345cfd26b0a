/*
 * Robolectric tests of the full-return flash-sale tab on the order screen, run against backend
 * state that each test edits before opening the screen. open builds the activity and waits for the
 * four goods. advance moves the main looper's clock so posted and delayed work runs without real
 * waiting, and click and slide both end with it. captcha polls until the refresh dialog has cut
 * its piece, and slide then drags the seek bar so that piece lands on a chosen pixel. rush chains
 * these into tap-then-solve, and the last two tests start from it, differing only in the account's
 * remaining quota.
 */
package com.galrator.xiaoxiake.order;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.OrderActivity;
import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;
import com.galrator.xiaoxiake.ui.dialog.RushVerifyDialog;
import com.galrator.xiaoxiake.ui.fragment.AmountReturnFragment;
import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SlideVerifySeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;
import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-return flash sale: daily share check, the list and its countdowns, the refresh captcha, the rush and its return code. */
public class FlashSaleTest extends OrderTestBase {

    /**
     * Each call builds a new OrderActivity, so the state edits made before it are what that screen
     * loads.
     */
    private OrderActivity open() {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The fragment and its adapter appear only after setup, hence the null checks; four rows
        // is the seeded goods count.
        waitUntil("the goods", () -> a.amountReturnFragment != null && a.amountReturnFragment.adapter != null
                && a.amountReturnFragment.adapter.getData().size() == 4);
        return a;
    }

    /**
     * Moves the main looper's clock forward by ms and runs each task due by then, so delayed posts
     * fire without wall-clock waiting.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap, then the main looper runs what it posted (the tap guard lets the next tap in). */
    private static void click(View v) {
        v.performClick();
        advance(10);
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The captcha dialog once its image is cut into a piece. */
    private static RefreshVerifyDialog captcha(FragmentManager fm) {
        // Each poll advances the looper 20 ms, since the dialog is added before its image is cut;
        // sliding before pieceBitmap exists would leave no gap to match.
        waitUntil("the captcha", () -> {
            advance(20);
            RefreshVerifyDialog d = (RefreshVerifyDialog) fm.findFragmentByTag("RefreshVerifyDialog");
            return d != null && d.scvImg != null && d.scvImg.pieceBitmap != null;
        });
        // Looked up again because the lambda's local cannot be returned.
        return (RefreshVerifyDialog) fm.findFragmentByTag("RefreshVerifyDialog");
    }

    /** Drags the slider's thumb until the piece's left edge is at x (px), then lets the check run. */
    private static void slide(RefreshVerifyDialog d, int x) {
        SlideVerifySeekBar bar = d.seekBarProgress;
        // The touch y is the thumb's vertical centre in view coordinates, so the down event lands
        // on the thumb.
        float y = bar.getPaddingTop() + bar.getThumb().getBounds().exactCenterY();
        // The thumb drawable is placed at paddingLeft minus thumbOffset, so this is the thumb's
        // centre x at the current progress.
        float start = bar.getPaddingLeft() - bar.getThumbOffset() + bar.getThumb().getBounds().exactCenterX();
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // Maps the piece position x, out of getMaxSwipeValue, linearly onto the track: with a 900
        // px track, a max of 600 and x = 300, end is paddingLeft + 450.
        float end = bar.getPaddingLeft() + x * (float) track / d.scvImg.getMaxSwipeValue();
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, start, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, end, y, 0));
        // Checked mid-drag, before the up, with 2 px of slack for rounding between track pixels
        // and piece pixels.
        assertTrue("the piece follows the slider", Math.abs(d.scvImg.swipeValue - x) <= 2);
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, end, y, 0));
        // The up starts the check; a second of looper time lets its result take effect, either a
        // close or a reset with a new gap.
        advance(1000);
    }

    @Test
    public void sharePowerIsCheckedOncePerDay() throws Exception {
        login();
        State.Account me = state().account("13800000001");
        // A limit of 1, which the screen copies into prefs, as checked below.
        me.limit_market = 1;
        OrderActivity a = open();
        // share_date is not today yet, so the screen shows the not-shared notice.
        waitUntil("the not-shared notice", () -> a.getSupportFragmentManager().findFragmentByTag("IsShareGoodsDialog") != null);
        assertEquals(1L, PrefsHelper.getInstance(app()).getLimitMarket());

        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted in Asia/Shanghai rather than the JVM's default zone, so the day does
        // not depend on the machine running the test.
        day.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        me.share_date = day.format(new java.util.Date());
        OrderActivity shared = open();
        // With today's share recorded, the screen stores a share time later than now and shows no
        // notice.
        waitUntil("the share time", () -> PrefsHelper.getInstance(app()).getShareTime() > System.currentTimeMillis());
        assertNull(shared.getSupportFragmentManager().findFragmentByTag("IsShareGoodsDialog"));

        me.share_date = "";   // not asked again today: neither the notice nor a new limit
        me.limit_market = 0;
        OrderActivity again = open();
        // There is nothing to appear and wait for, so real time passes for background work, then
        // the looper runs what it posted.
        Thread.sleep(300);
        advance(10);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("IsShareGoodsDialog"));
        // Still 1, not the 0 just set: the third open did not fetch the limit again.
        assertEquals(1L, PrefsHelper.getInstance(app()).getLimitMarket());
    }

    @Test
    public void listIsSortedByNumWithCountdownsAgainstServerTime() {
        login();
        AmountReturnFragment f = open().amountReturnFragment;
        List<Integer> ids = new ArrayList<>();
        f.adapter.getData().forEach(m -> ids.add(m.getId()));
        // Ordered by num, not by id.
        assertEquals(java.util.Arrays.asList(1, 2, 4, 3), ids);
        View soon = row(f.rvAmount, R.id.iv_goods_name, "洗衣凝珠 52颗");   // starts in 2 h
        assertEquals("即将开抢", rowText(soon, R.id.tv_rush));
        // Seconds left: 01:59:55 gives 3600 + 3540 + 55 = 7195.
        int left = Integer.parseInt(rowText(soon, R.id.tv_hour)) * 3600 + Integer.parseInt(rowText(soon, R.id.tv_minute)) * 60
                + Integer.parseInt(rowText(soon, R.id.tv_second));
        // Up to ten seconds may have passed since the two-hour start was fixed.
        assertTrue(left + " s", left > 7190 && left <= 7200);
        assertEquals("立即抢购", rowText(row(f.rvAmount, R.id.iv_goods_name, "纯棉短袖T恤"), R.id.tv_rush));
        assertEquals("已抢光", rowText(row(f.rvAmount, R.id.iv_goods_name, "加厚抽纸 24包"), R.id.tv_rush));
        assertEquals(View.VISIBLE, row(f.rvAmount, R.id.iv_goods_name, "无线蓝牙耳机").findViewById(R.id.tv_goods_vip).getVisibility());
        // server_time in the model counts up with the ticks; once it has moved by two seconds, the
        // seconds cell must show a different value.
        long server = f.adapter.getData().get(1).getServer_time();
        String second = rowText(soon, R.id.tv_second);
        waitUntil("a tick", () -> f.adapter.getData().get(1).getServer_time() >= server + 2);
        // The row is found again because row lays the list out anew, and the earlier view may now
        // be bound to another item.
        assertTrue(!second.equals(rowText(row(f.rvAmount, R.id.iv_goods_name, "洗衣凝珠 52颗"), R.id.tv_second)));
    }

    @Test
    public void refreshingTooOftenAsksForTheSlideCaptcha() throws Exception {
        login();
        AmountReturnFragment f = open().amountReturnFragment;
        FragmentManager fm = f.getChildFragmentManager();
        // Over a second of wall-clock time separates the opening load from the burst below.
        Thread.sleep(1100);
        for (int i = 0; i < 4; i++) f.onRefreshRequested();   // pull to refresh four times, quickly
        advance(10);
        // Four quick refreshes pass without the captcha; the fifth brings it, with the too-often
        // toast.
        assertNull(fm.findFragmentByTag("RefreshVerifyDialog"));
        f.onRefreshRequested();
        RefreshVerifyDialog d = captcha(fm);
        assertEquals("您刷新得过于频繁了,请休息一会!", lastToast());
        int gap = d.scvImg.gapX;
        // Aims 80 px off the gap, to the left when the gap is past 120 so the target stays on the
        // track: gap 200 gives 120, and gap 50 gives 130.
        slide(d, gap > 120 ? gap - 80 : gap + 80);   // off the gap: fails, a new gap
        assertTrue(d.isAdded());
        // A failed check keeps the dialog open and resets the slider to zero.
        assertEquals(0, d.seekBarProgress.getProgress());
        // gapX is read again because the failure cut a new gap.
        slide(d, d.scvImg.gapX);
        waitUntil("the captcha to close", () -> fm.findFragmentByTag("RefreshVerifyDialog") == null);
    }

    /** Taps 立即抢购 on the T-shirt once its countdown runs, and solves the captcha. */
    private AmountReturnFragment rush() {
        AmountReturnFragment f = open().amountReturnFragment;
        long server = f.adapter.getData().get(0).getServer_time();
        // Waits for the first item's server_time to move, so the countdown is running before the
        // tap.
        waitUntil("the countdown to tick", () -> f.adapter.getData().get(0).getServer_time() > server);
        // A plain performClick; the captcha helper's polling advances the looper afterwards.
        row(f.rvAmount, R.id.iv_goods_name, "纯棉短袖T恤").findViewById(R.id.tv_rush).performClick();
        RefreshVerifyDialog d = captcha(f.getChildFragmentManager());
        slide(d, d.scvImg.gapX);
        return f;
    }

    @Test
    public void rushThenReturnCodeShowsTheBuyButton() {
        login();
        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        // Registers the package with the shadow package manager, so the screen treats the shopping
        // app as installed and the buy button opens it with a VIEW intent.
        shadowOf(app().getPackageManager()).installPackage(pdd);
        AmountReturnFragment f = rush();
        FragmentManager fm = f.getChildFragmentManager();
        waitUntil("the return-code dialog", () -> fm.findFragmentByTag("RushVerifyDialog") != null);
        RushVerifyDialog d = (RushVerifyDialog) fm.findFragmentByTag("RushVerifyDialog");
        // The rush took one from the stock of 20, which the used-up-quota test leaves untouched.
        assertEquals(19, state().marketItem(1).num);
        // 1990 less the 300 coupon, not less the coupon's threshold
        assertEquals("￥16.9", d.tvPriceAfter.getText().toString());
        // The order countdown starts just under two hours.
        waitUntil("the order countdown", () -> d.tvRushDialogTime.getText().toString().startsWith("订单将在01:59:"));

        click(d.tvVerify);
        // An empty code and a three-character code are each refused at once, with no wait for the
        // server.
        assertEquals("请输入立返码", lastToast());
        d.etReturnCode.setText("123");
        click(d.tvVerify);
        assertEquals("验证码长度错误", lastToast());
        State.Rush rush = state().rushes.values().iterator().next();
        // A wrong code that can never equal the real one: 111111 when the real code is 000000, and
        // 000000 otherwise.
        d.etReturnCode.setText(rush.code.equals("000000") ? "111111" : "000000");
        click(d.tvVerify);
        // The wrong-code answer comes back from the server, so the test waits for it; meanwhile
        // the buy button stays hidden.
        waitUntil("the stand-in's answer", () -> "立返码错误".equals(lastToast()));
        assertEquals(View.GONE, d.btnRushNow.getVisibility());
        d.etReturnCode.setText(rush.code);
        click(d.tvVerify);
        waitUntil("the buy button", () -> d.btnRushNow.getVisibility() == View.VISIBLE);
        // The backend marks the rush as checked only after the right code.
        assertTrue(rush.checked);

        click(d.btnRushNow);
        // Tapping buy starts an ACTION_VIEW intent with the shopping app's scheme.
        Intent pddOpen = nextStarted(f.getActivity());
        assertEquals(Intent.ACTION_VIEW, pddOpen.getAction());
        assertTrue(pddOpen.getDataString().startsWith("pinduoduo://com.xunmeng.pinduoduo/"));
    }

    @Test
    public void usedUpQuotaShowsTheBoostDialog() {
        login();
        // With no full-return uses left, the rush ends in the boost dialog instead of the
        // return-code one, and the stock stays at 20.
        state().account("13800000001").full_return_num = 0;
        AmountReturnFragment f = rush();
        waitUntil("the boost dialog", () -> f.getChildFragmentManager().findFragmentByTag("RushBoostDialog") != null);
        assertNull(f.getChildFragmentManager().findFragmentByTag("RushVerifyDialog"));
        assertEquals(20, state().marketItem(1).num);
    }
}
