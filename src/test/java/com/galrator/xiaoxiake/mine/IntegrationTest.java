/*
 * Drives the points centre against the test backend. Each test logs in, opens IntegrationActivity
 * and waits for the balance before acting. Redeem rows open RedeemPointsDialog, whose counter and
 * submit are checked against the shown text and the backend account. Task grid rows in rvMore are
 * clicked by position: 0 signs in, 1 and 4 share text through the WeChat SDK watched by Ui.WxSent,
 * 3 opens the order screen and 2 finishes the screen. The history link opens
 * IntegrationDetailActivity.
 */
package com.galrator.xiaoxiake.mine;

import android.view.View;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;
import com.galrator.xiaoxiake.ui.activity.IntegrationDetailActivity;
import com.galrator.xiaoxiake.ui.activity.OrderActivity;
import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Points centre and redeeming, sign-in from it, invite and help-code sharing from its task grid. */
public class IntegrationTest extends AppTestBase {

    /**
     * Logs in before the activity is built, so its first load is for that account. Then it blocks
     * until tv_integration shows the expected balance, so later steps start from a loaded screen.
     */
    private IntegrationActivity open(String phone, String points) {
        loginAs(phone);
        IntegrationActivity a = Robolectric.buildActivity(IntegrationActivity.class).setup().get();
        waitUntil("points", () -> text(a, R.id.tv_integration).equals(points));
        return a;
    }

    /**
     * Clicks the redeem button on the given exchange row, then waits twice. The first wait is for
     * the fragment to be added under its tag. The second is for tvTitle to be set, because the
     * fragment can be found before its views are bound.
     */
    private RedeemPointsDialog redeem(IntegrationActivity a, int row) {
        Ui.row(a.rvExchange, row).findViewById(R.id.tv_redeem_btn).performClick();
        waitUntil("dialog", () -> a.getSupportFragmentManager().findFragmentByTag("RedeemPointsDialog") != null);
        RedeemPointsDialog d = (RedeemPointsDialog) a.getSupportFragmentManager().findFragmentByTag("RedeemPointsDialog");
        waitUntil("dialog views", () -> d.tvTitle != null);
        return d;
    }

    @Test
    public void exchangeLowersThePointsShownAndOnTheServer() {
        IntegrationActivity a = open("13800000001", "520");
        // is_show_full_return == 1 adds the full-return item at index 1
        assertEquals("兑换全额反购买次数", a.exchangeAdapter.getData().get(1).getName());
        RedeemPointsDialog d = redeem(a, 2);
        assertEquals("兑换提现次数", d.tvTitle.getText().toString());
        assertTrue(d.avNum.increaseButton.isEnabled());
        // One press raises the count. With 520 points the dialog then shows 40 to redeem and 480
        // left, which is the balance minus the shown cost.
        d.avNum.increaseButton.performClick();
        assertTrue(d.tvRedeemIntegral.getText().toString().endsWith("40"));
        assertTrue(d.tvSurplusIntegral.getText().toString().endsWith("480"));
        d.tvDoTask.performClick();
        // The balance on screen reloads after the exchange succeeds. The dialog is gone and the
        // backend account has both fewer points and a raised withdraw_times.
        waitUntil("reload after EXCHANGE_SUCCESS", () -> text(a, R.id.tv_integration).equals("480"));
        assertEquals("兑换成功", lastToast());
        assertEquals(480, state().account("13800000001").points);
        assertEquals(2, state().account("13800000001").withdraw_times);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("RedeemPointsDialog"));
    }

    @Test
    public void tooFewPointsAndZeroCountAreRefused() {
        // This account holds 15 points. The withdraw exchange is row 1 here, not row 2 as for the
        // other account, so this list has no inserted full-return item.
        IntegrationActivity a = open("13800000005", "15");
        RedeemPointsDialog d = redeem(a, 1);
        assertEquals("兑换提现次数", d.tvTitle.getText().toString());
        assertTrue(d.tvSurplusIntegral.getText().toString().endsWith("积分不足"));
        // Submitting with too few points is refused with a toast, and the backend balance stays at
        // 15.
        d.tvDoTask.performClick();
        waitUntil("refusal", () -> "积分不足".equals(lastToast()));
        assertEquals(15, state().account("13800000005").points);
        // the counter is capped at balance / cost = 0
        d.avNum.increaseButton.performClick();
        assertEquals(0, d.avNum.getNum());
        // With the count at 0, submit shows a toast and the dialog stays added, so the user can
        // still change the count.
        d.tvDoTask.performClick();
        assertEquals("次数不能为0", lastToast());
        assertTrue(d.isAdded());
    }

    @Test
    public void signInFromTheTaskGridOncePerDay() {
        IntegrationActivity a = open("13800000001", "520");
        // The first click on row 0 adds 5 points (520 to 525). A second click the same day is
        // refused, and the backend balance stays at 525.
        Ui.row(a.rvMore, 0).performClick();
        waitUntil("signed", () -> text(a, R.id.tv_integration).equals("525"));
        assertEquals("签到成功", lastToast());
        Ui.row(a.rvMore, 0).performClick();
        waitUntil("second try", () -> "今日已签到".equals(lastToast()));
        assertEquals(525, state().account("13800000001").points);
    }

    @Test
    public void inviteAndHelpCodeAreSharedAsWechatText() {
        IntegrationActivity a = open("13800000001", "520");
        // Built after the screen is open, so it wraps the WeChat API the app has already set up
        // and sees every later sendReq.
        Ui.WxSent wx = new Ui.WxSent();
        Ui.row(a.rvMore, 1).performClick();
        waitUntil("invite shared", () -> wx.reqs.size() == 1);
        assertTrue(wx.lastText().startsWith("返利助手下载地址:") && wx.lastText().endsWith("我的邀请码:XKA001"));
        assertEquals("邀请新人得奖励金和积分", wx.lastDescription());
        // no WeChat app here: the SDK refuses and the app says nothing
        assertEquals(false, wx.answers.get(0));
        assertNull(nextStarted(a));

        Ui.row(a.rvMore, 4).performClick();
        waitUntil("help code shared", () -> wx.reqs.size() == 2);
        // The help code is read from the backend account and has 8 characters. The shared text
        // places it between asterisks inside a fixed sentence.
        String code = state().account("13800000001").help_code;
        assertEquals(8, code.length());
        assertEquals("就差你啦！你帮我一下我就能拿福利了，复制这段描述*" + code + "*后到小侠客APP为我助力", wx.lastText());
        assertEquals("好友助力得福利", wx.lastDescription());

        // the server no longer knows the account: the built-in invite text
        state().accounts.remove(state().account("13800000001"));
        // The fallback text still ends with the invite code XKA001, although the backend no longer
        // has the account.
        Ui.row(a.rvMore, 1).performClick();
        waitUntil("fallback shared", () -> wx.reqs.size() == 3);
        assertEquals("小侠客下载地址:https://cdn.example/ddk/app/xiaoxiake.apk,请复制到浏览器打开,我的邀请码:XKA001", wx.lastText());
    }

    @Test
    public void orderTasksAndHistoryRoute() {
        IntegrationActivity a = open("13800000001", "520");
        // click followed by nextStarted pairs each click with the screen it started, so each
        // assertion checks the right intent.
        click(a, R.id.tv_historical_mission);
        assertEquals(IntegrationDetailActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        Ui.row(a.rvMore, 3).performClick();
        assertEquals(OrderActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertFalse(a.isFinishing());
        // Row 2 starts nothing checked here. It finishes the points centre, which is why
        // isFinishing is first asserted false.
        Ui.row(a.rvMore, 2).performClick();
        assertTrue(a.isFinishing());
    }
}
