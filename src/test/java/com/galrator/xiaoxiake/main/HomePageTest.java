/*
 * Tests HomeFragment inside LittleKnightActivity: the URL its WebView loads, the popup image,
 * pull-to-refresh, and what the home page does with scan results. It also checks how the "jscall"
 * JavaScript interface routes each URL kind to the share dialog, a browser package,
 * BaseWebViewActivity, the guide screen or the scanner. home logs in, builds the activity and
 * drains the main looper. The controller it stores is what started(), scanResult and the
 * for-result lookups read. js calls jsCallApp directly, as page script would, and then idles the
 * looper so the routing has run. startedView drains started intents until one that opens a link
 * appears.
 */
package com.galrator.xiaoxiake.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.ui.activity.BaseWebViewActivity;
import com.galrator.xiaoxiake.ui.activity.CaptureActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.activity.NewbieGuideActivity;
import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;
import com.galrator.xiaoxiake.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import app.config.AppConfig;
import app.session.UserSession;
import app.webview.js.BaseJsInterface;
import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home web page and popup, the jscall bridge routes, the scanner's result on the home page. */
public class HomePageTest extends AppTestBase {
    /**
     * Set by home(); every helper that reads started intents or results uses it, so home() must
     * run first in each test.
     */
    private ActivityController<LittleKnightActivity> controller;

    /**
     * Logs in before building the activity, so the page URL and user query are built from a
     * signed-in session.
     */
    private HomeFragment home() {
        loginAs("13800000001");
        controller = Robolectric.buildActivity(LittleKnightActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().homeFragment;
    }

    private void installBrowser() {
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        shadowOf(app().getPackageManager()).installPackage(chrome);
    }

    /**
     * Invokes the bridge method the page would call and runs whatever it posted to the main looper
     * before returning.
     */
    private static void js(HomeFragment home, String url) {
        ((BaseJsInterface) shadowOf(home.web).getJavascriptInterface("jscall")).jsCallApp(url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next link opened in a browser or app (the scan screen's own intent comes before it). */
    private Intent startedView() {
        // A one-element array lets the lambda hand out the found intent, since it can only capture
        // effectively final locals.
        Intent[] view = new Intent[1];
        waitUntil("a link to open", () -> {
            // Each nextStarted call consumes one intent, so the scanner's own intent and any
            // others before the VIEW intent are discarded.
            for (Intent next = started(); next != null; next = started()) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    view[0] = next;
                    return true;
                }
            }
            return false;
        });
        return view[0];
    }

    private Intent started() {
        return nextStarted(controller.get());
    }

    @Test
    public void homePageLoadsTheMallWithTheUserQueryAndShowsThePopup() {
        HomeFragment home = home();
        String url = AppConfig.getMallUrl() + "/mobile/home?platform=android&" + UserSession.getInstance().buildUserQuery();
        assertEquals(url, shadowOf(home.web).getLastLoadedUrl());
        assertTrue(url.contains("pid=" + state().account("13800000001").pid));
        assertTrue(home.web.getSettings().getJavaScriptEnabled());
        waitUntil("the popup image", () -> home.ivGif.getDrawable() != null);
        // The popup drawable must not be created from the error icon, meaning the image load
        // itself succeeded.
        assertNotEquals("not the error image", android.R.drawable.stat_notify_error, shadowOf(home.ivGif.getDrawable()).getCreatedFromResId());

        // pull to refresh loads the page again
        home.web.loadUrl("about:blank");
        home.slRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(home.slRefresh, "mListener")).onRefresh();
        assertTrue(!home.slRefresh.isRefreshing());
        assertEquals(url, shadowOf(home.web).getLastLoadedUrl());
    }

    @Test
    public void bridgeRoutesEachUrlKind() {
        HomeFragment home = home();
        // Installs a package the external-link route can target; the PDD-style link below must
        // open addressed to that package.
        installBrowser();
        String mall = AppConfig.getMallUrl();
        String query = UserSession.getInstance().buildUserQuery();

        // A JSON payload with goods_detail opens SelectShareDialog under its class-name tag,
        // carrying the goods id from the payload.
        js(home, "{\"mobile_short_url\":\"m\",\"short_url\":\"s\",\"goods_detail\":{\"goods_id\":20000001,\"goods_name\":\"加厚抽纸 24包\"}}");
        SelectShareDialog share = (SelectShareDialog) controller.get().getSupportFragmentManager().findFragmentByTag("SelectShareDialog");
        assertEquals(20000001L, share.goodsInfo.goods_id);

        // An absolute link to the coupon landing host leaves the app: the intent names the
        // installed browser package and carries the link unchanged as data.
        String pdd = "https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=20000001&pid=x";
        js(home, pdd);
        Intent browser = started();
        assertEquals("com.android.chrome", browser.getComponent().getPackageName());
        assertEquals(pdd, browser.getDataString());

        // Relative mall paths get the mall base prepended and the user query appended; the
        // expected titles differ by tu_type, 1 and 2 giving fixed titles.
        js(home, "/mobile/goods?id=20000001&tu_type=1");
        assertWeb(started(), mall + "/mobile/goods?id=20000001&tu_type=1&" + query, "商品详情");
        js(home, "/mobile/list?cat=1&tu_type=2");
        assertWeb(started(), mall + "/mobile/list?cat=1&tu_type=2&" + query, "商品列表");
        // tu_type 99 opens NewbieGuideActivity instead of a web page.
        js(home, "/mobile/guide?tu_type=99");
        assertEquals(NewbieGuideActivity.class.getName(), started().getComponent().getClassName());
        // A link to another host is passed through unchanged, with an empty title.
        js(home, "http://other.example/page");
        assertWeb(started(), "http://other.example/page", "");
        // The topic route takes its title from the name parameter, so the expected title is that
        // name.
        js(home, "/mobile/topic?id=3&name=夏日好物");
        assertWeb(started(), mall + "/mobile/topic?id=3&name=夏日好物&" + query, "夏日好物");

        // tu_type 101 starts CaptureActivity for a result, not with a plain start, so it is looked
        // up among for-result intents.
        js(home, "/mobile/scan?tu_type=101");
        ShadowActivity.IntentForResult scan = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
    }

    /**
     * Checks the intent's URL and title extras, then launches BaseWebViewActivity with it to
     * confirm it loads that URL, shows the title and registers jscall; an empty title is not
     * compared.
     */
    private void assertWeb(Intent intent, String url, String title) {
        assertEquals(BaseWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(AppConfig.intentWebViewUrlKey));
        assertEquals(title, intent.getStringExtra(AppConfig.intentWebViewTitleKey));
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(page.web).getLastLoadedUrl());
        if (!title.isEmpty()) assertEquals(title, page.getSupportActionBar().getTitle().toString());
        assertNotNull(shadowOf(page.web).getJavascriptInterface("jscall"));
    }

    /**
     * Opens the scanner through the bridge and answers its request with RESULT_OK and
     * qr_scan_result, the reply CaptureActivity returns after a decode.
     */
    private void scanResult(HomeFragment home, String text) {
        js(home, "/mobile/scan?tu_type=101");
        ShadowActivity.IntentForResult scan = shadowOf(controller.get()).getNextStartedActivityForResult();
        Intent data = new Intent();
        data.putExtra("qr_scan_result", text);
        shadowOf(controller.get()).receiveResult(scan.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedMallCodeIsDecryptedByTheStandInAndOpened() {
        HomeFragment home = home();
        installBrowser();
        // The second seeded account acts as the sharer whose pid goes into the scanned mall share
        // URL.
        State.Account sharer = state().accounts.get(1);
        scanResult(home, "https://mall.example/goods/20000001/share/" + sharer.pid);
        Intent open = startedView();
        State.Link link = null;
        // The backend records a link for the sharer's pid and the goods id; the opened URL must
        // contain that link's code.
        for (State.Link l : state().links.values()) if (l.pid.equals(sharer.pid) && l.goods_id == 20000001L) link = l;
        assertNotNull(link);
        assertTrue(open.getDataString(), open.getDataString().contains(link.code));

        // An unknown pid makes the backend answer with an error message, shown as a toast; it
        // arrives over the network, hence the wait.
        scanResult(home, "https://mall.example/goods/20000001/share/nobody");
        waitUntil("the stand-in's message", () -> "分享人不存在".equals(lastToast()));
        // Empty scan text is rejected with no request, so its toast is already there once
        // scanResult has idled the looper.
        scanResult(home, "");
        assertEquals("解析失败!", lastToast());
        // A link outside the mall share pattern is opened exactly as scanned.
        String raw = "https://shop.example/x?pid=p9&goods_id=20000002";
        scanResult(home, raw);
        assertEquals(raw, startedView().getDataString());
    }
}
