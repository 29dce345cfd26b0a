/*
 * Tests ProfitFragment inside LittleKnightActivity. open() sets the WeChat nickname, adds and
 * shows the fragment, and waits until the team total text holds a newline, which marks the data as
 * bound. The first test checks the wallet, reward and team figures and that each entry opens its
 * screen or dialog. The second sets a freeze note on the account and checks that it is saved to
 * prefs and that the freeze dialog appears.
 */
package com.galrator.xiaoxiake.hidden;

import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.BillingDetailActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.activity.MyProfitActivity;
import com.galrator.xiaoxiake.ui.activity.MyRewardActivity;
import com.galrator.xiaoxiake.ui.activity.MyTeamActivity;
import com.galrator.xiaoxiake.ui.dialog.AccountFreezeDialog;
import com.galrator.xiaoxiake.ui.dialog.ChangeMoneyDialog;
import com.galrator.xiaoxiake.ui.dialog.WithdrawDialog;
import com.galrator.xiaoxiake.ui.fragment.ProfitFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import app.session.UserSession;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The profit overview zips wallet, reward and team; its entries open the screens and dialogs under it. */
public class ProfitTest extends HiddenTestBase {

    private ProfitFragment open() {
        // The nickname must be set before the fragment binds, since the title is built from it as
        // "张三资产".
        UserSession.getInstance().getWechatInfo().nickname = "张三";
        LittleKnightActivity main = Robolectric.buildActivity(LittleKnightActivity.class).setup().get();
        // The fragment is added under its class's simple name before it is shown.
        main.addFragmentIfNeeded(main.profitFragment, ProfitFragment.class.getSimpleName());
        main.showFragment(main.profitFragment);
        ProfitFragment f = main.profitFragment;
        // The count is joined to its label with a newline, as in the team_total assertion below,
        // so the newline signals that the team data has arrived.
        waitUntil("the profit", () -> f.tvTotalNum != null && f.tvTotalNum.getText().toString().contains("\n"));
        return f;
    }

    private static String next(ProfitFragment f, int id) {
        tap(f.getView().findViewById(id));
        Intent i = nextStarted(f.getActivity());
        // When the intent has a type extra it is appended after a colon, giving for example
        // BillingDetailActivity:1.
        return i.getComponent().getClassName() + (i.hasExtra("type") ? ":" + i.getIntExtra("type", -1) : "");
    }

    @Test
    public void showsTheThreeCallsAndOpensItsEntries() {
        signIn("13800000001");
        ProfitFragment f = open();
        assertEquals("张三资产", f.tvUserName.getText().toString());
        assertEquals("123.45", f.tvMoney.getText().toString());
        assertEquals(f.getString(R.string.team_total) + "\n3", f.tvTotalNum.getText().toString());
        assertEquals(f.getString(R.string.directly_total) + "\n2", f.tvDirectlyNum.getText().toString());
        assertEquals(f.getString(R.string.attached_total) + "\n1", f.tvAttachedNum.getText().toString());
        assertEquals("12.00", f.tvRewardMoney.getText().toString());
        assertEquals(f.getString(R.string.month_exchange) + "\n5.00", f.tvMonthExchange.getText().toString());
        // An account that is not frozen leaves the freeze note in prefs empty.
        assertEquals("", PrefsHelper.getInstance(app()).getAccountFreeze());

        assertEquals(MyProfitActivity.class.getName(), next(f, R.id.iv_enter_wallet));
        assertEquals(MyTeamActivity.class.getName(), next(f, R.id.tv_team_enter));
        assertEquals(MyRewardActivity.class.getName(), next(f, R.id.tv_reward_enter));
        assertEquals(BillingDetailActivity.class.getName() + ":1", next(f, R.id.tv_order_detail));

        tap(f.getView().findViewById(R.id.tv_withdraw));
        // The withdraw dialog lives in the fragment's child manager under the tag WithdrawDialog,
        // and its cancel button removes it again.
        DialogFragment w = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("WithdrawDialog");
        assertNotNull(w);
        tap(w.getView().findViewById(R.id.iv_cancel_btn));
        assertNull(f.getChildFragmentManager().findFragmentByTag("WithdrawDialog"));

        tap(f.tvChangeMoney);
        View c = ((ChangeMoneyDialog) f.getChildFragmentManager().findFragmentByTag("ChangeMoneyDialog")).getView();
        // The title uses the same 12.00 reward amount shown on the overview.
        assertEquals("您有12.00元奖励金可兑换", str(c, R.id.tv_title));
    }

    @Test
    public void aFrozenAccountNoteShowsTheFreezeDialogAndIsKept() {
        signIn("13800000001");
        // The note is set before open() so that the profit data loaded there already carries it.
        state().account("13800000001").frozen_note = "您的账户已被冻结，请联系客服";
        ProfitFragment f = open();
        assertEquals("您的账户已被冻结，请联系客服", PrefsHelper.getInstance(app()).getAccountFreeze());
        // The freeze dialog is looked up in the fragment's own manager, not its child manager,
        // under its class's simple name.
        waitUntil("the freeze dialog", () -> f.getFragmentManager().findFragmentByTag(AccountFreezeDialog.class.getSimpleName()) != null);
    }
}
