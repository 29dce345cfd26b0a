/*
 * Exercises the screens under the profit overview, each started directly by intent after signing
 * in as 13800000001. These are the commission and platform tabs of MyProfitActivity, the team
 * screen with its direct and indirect pages, and the reward and billing lists. The counts and sums
 * asserted come from the backend seed data. pagesAfterRecreate rebuilds a screen as a
 * configuration change does and counts the fragments in its container. Two of the tests use it to
 * require exactly one page there after recreation.
 */
package com.galrator.xiaoxiake.hidden;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.BillingDetailActivity;
import com.galrator.xiaoxiake.ui.activity.MyProfitActivity;
import com.galrator.xiaoxiake.ui.activity.MyRewardActivity;
import com.galrator.xiaoxiake.ui.activity.MyTeamActivity;
import com.galrator.xiaoxiake.ui.fragment.MyTeamFragment;
import com.galrator.xiaoxiake.ui.fragment.ProfitCommissionFragment;
import com.galrator.xiaoxiake.ui.fragment.ProfitPlatformFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screens under the profit overview, each started by its intent. */
public class ProfitScreensTest extends HiddenTestBase {

    private static <T extends android.app.Activity> T start(Class<T> cls, Intent i) {
        // setClass points the given intent at cls in this app, so callers only need to supply
        // extras.
        return Robolectric.buildActivity(cls, i.setClass(app(), cls)).setup().get();
    }

    /** Recreates the screen as a rotation does and counts the pages in its container. */
    private static long pagesAfterRecreate(Class<? extends AppCompatActivity> cls, int container) {
        ActivityController<? extends AppCompatActivity> c = Robolectric.buildActivity(cls, new Intent(app(), cls)).setup();
        // Idling before recreate lets the first instance finish its pending work; idling
        // afterwards lets the restored fragments settle.
        shadowOf(Looper.getMainLooper()).idle();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Only fragments whose id equals the container's view id are counted.
        return c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == container).count();
    }

    @Test
    public void commissionAndPlatformTabsZipStatisticsWithRecords() {
        signIn("13800000001");
        MyProfitActivity a = start(MyProfitActivity.class, new Intent());
        ProfitCommissionFragment c = (ProfitCommissionFragment) a.fragments[0];
        // The commission tab lists eight records under the "so far" heading, with settled 42.86
        // and unsettled 27.96.
        waitUntil("the commission", () -> c.adapter != null && c.adapter.getData().size() == 8);
        assertEquals("截止目前", c.tvTimeTitle.getText().toString());
        assertEquals("已结算：42.86", c.tvSettle.getText().toString());
        assertEquals("未结算：27.96", c.tvUnsettle.getText().toString());
        // The second status tab narrows the list to the two settled records.
        c.tlStatusTabLayout.getTabAt(1).select();
        waitUntil("the settled records", () -> c.adapter.getData().size() == 2);

        a.mTabLayout.getTabAt(1).select();
        ProfitPlatformFragment p = (ProfitPlatformFragment) a.fragments[1];
        waitUntil("the platform records", () -> p.adapter != null && p.adapter.getData().size() == 2);
        assertEquals("已结算：4.5", p.tvSettle.getText().toString());
        // The third time tab keeps this week's single record, and the settled sum follows it, from
        // 4.5 to 3.0.
        p.tlTimeTabLayout.getTabAt(2).select();
        waitUntil("this week's records", () -> p.adapter.getData().size() == 1);
        assertEquals("已结算：3.0", p.tvSettle.getText().toString());
        assertEquals(1, pagesAfterRecreate(MyProfitActivity.class, R.id.frame_layout));
    }

    @Test
    public void teamShowsTotalsAndSwitchesBetweenDirectAndIndirect() {
        signIn("13800000001");
        MyTeamActivity a = start(MyTeamActivity.class, new Intent());
        // The team total of 3 is the last value bound, so once it shows, the commission and order
        // figures are checked too.
        waitUntil("the team", () -> a.tvTeamTotal.getText().toString().equals("3"));
        assertEquals("93.9", a.tvTeamCommission.getText().toString());
        assertEquals("2", a.tvTeamOrder.getText().toString());
        assertEquals("直属成员：2", a.tvDirectBtn.getText().toString());
        MyTeamFragment direct = (MyTeamFragment) a.fragments[0];
        waitUntil("the direct members", () -> direct.teamAdapter != null && direct.teamAdapter.getData().size() == 2);
        // tv_next switches to the indirect page, which is fragments[1] and holds the single
        // member.
        tap(a.findViewById(R.id.tv_next));
        MyTeamFragment indirect = (MyTeamFragment) a.fragments[1];
        waitUntil("the indirect members", () -> indirect.teamAdapter != null && indirect.teamAdapter.getData().size() == 1);
        assertEquals("赵六", indirect.teamAdapter.getData().get(0).wxName);
        assertEquals(1, pagesAfterRecreate(MyTeamActivity.class, R.id.fl_team_record));
    }

    @Test
    public void rewardAndBillingListsComeFromTheStandIn() {
        signIn("13800000001");
        MyRewardActivity r = start(MyRewardActivity.class, new Intent());
        waitUntil("the rewards", () -> r.adapter.getData().size() == 3);
        // type 1 asks for the income records, of which the seed holds two.
        BillingDetailActivity b = start(BillingDetailActivity.class, new Intent().putExtra("type", 1));
        waitUntil("the income records", () -> b.adapter.getData().size() == 2);
        assertEquals("好评返现", b.adapter.getData().get(0).getNote());
    }
}
