/*
 * Robolectric tests of the share-to-earn tab and ShareDetailActivity. A sticky EventBus event
 * makes OrderActivity open on its second page. Tapping a goods row starts the detail screen, which
 * the test builds from the started intent. The test then exercises its gallery, share, buy, home
 * and back-to-top controls against the backend state.
 */
package com.galrator.xiaoxiake.order;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.OrderActivity;
import com.galrator.xiaoxiake.ui.activity.PreviewPhotoActivity;
import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;
import com.galrator.xiaoxiake.ui.fragment.ShareMoneyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.model.TypedData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share-to-earn: the goods list on the flash-sale screen's second tab, and a goods item's detail. */
public class ShareMoneyTest extends OrderTestBase {

    @Test
    public void listLeadsToTheDetailWithGalleryPricesShareBuyAndHome() {
        login();
        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        // Marks the shopping app as installed, so buy opens it with a VIEW intent.
        shadowOf(app().getPackageManager()).installPackage(pdd);
        // A new String instance, so the event's type can only match by value; the sticky post is
        // in place before the activity subscribes.
        EventBus.getDefault().postSticky(new TypedData<>(new String("SHARE_MONEY_EVENT"), 1));   // 分享赚订单
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The event selected page 1.
        assertEquals(1, orders.vpOrder.getCurrentItem());
        waitUntil("the share goods", () -> orders.shareMoneyFragment != null && orders.shareMoneyFragment.adapter != null
                && orders.shareMoneyFragment.adapter.getData().size() == 3);
        ShareMoneyFragment f = orders.shareMoneyFragment;
        row(f.rvShare, R.id.share_goods_title_tv, "不锈钢保温杯 500ml").performClick();

        ShareDetailActivity a = Robolectric.buildActivity(ShareDetailActivity.class, nextStarted(orders)).setup().get();
        assertEquals("不锈钢保温杯 500ml", text(a, R.id.tv_goods_title));
        assertEquals("￥10.0", text(a, R.id.tv_price));         // coupon
        assertEquals("￥29.0", text(a, R.id.tv_money_value));   // 39.00 - 10.00
        assertEquals("￥31.0", text(a, R.id.share_money_normal)); // promotion price 29.00 + subsidy 2.00
        assertTrue(text(a, R.id.tv_score_des).endsWith("480"));
        assertEquals("分享赚￥31.0", text(a, R.id.tv_share));
        assertEquals("自购省￥31.0", text(a, R.id.tv_buy));

        // The banner's first child is its ViewPager; tapping page 0 opens the full-screen preview
        // with both gallery urls.
        ViewPager pager = (ViewPager) a.bannerGoods.getChildAt(0);
        ((ViewGroup) pager).getChildAt(0).performClick();
        Intent preview = nextStarted(a);
        assertEquals(PreviewPhotoActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, preview.getStringArrayListExtra("urlList").size());

        click(a, R.id.tv_share);
        // Share only opens the channel picker.
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("SelectShareDialog"));

        int links = state().links.size();
        click(a, R.id.tv_buy);
        // peek leaves the intent in the queue for nextStarted; the link is requested first, so
        // this wait covers that request.
        waitUntil("the promotion link", () -> shadowOf(a).peekNextStartedActivity() != null);
        // Buying created exactly one promotion link.
        assertEquals(links + 1, state().links.size());
        Intent buy = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertTrue(buy.getDataString().startsWith("pinduoduo://com.xunmeng.pinduoduo/"));

        // Home finishes both the detail screen and the order screen under it.
        click(a, R.id.tv_home);
        assertTrue(a.isFinishing());
        assertTrue(orders.isFinishing());
    }

    @Test
    public void backToTopShowsOnceScrolledAndScrollsUp() {
        login();
        EventBus.getDefault().postSticky(new TypedData<>("SHARE_MONEY_EVENT", 1));
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        waitUntil("the share goods", () -> orders.shareMoneyFragment.adapter.getData().size() == 3);
        row(orders.shareMoneyFragment.rvShare, R.id.share_goods_title_tv, "无线蓝牙耳机").performClick();
        ShareDetailActivity a = Robolectric.buildActivity(ShareDetailActivity.class, nextStarted(orders)).setup().get();
        assertEquals(View.GONE, a.tvTop.getVisibility());
        a.svShare.scrollTo(0, 300);
        // After the 300 px scroll, idling lets the scroll listener show the button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.tvTop.getVisibility());
        click(a, R.id.tv_top);
        // The button scrolls back to the top and hides itself.
        assertEquals(0, a.svShare.getScrollY());
        assertEquals(View.GONE, a.tvTop.getVisibility());
    }
}
