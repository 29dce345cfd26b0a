/*
 * Turns a URL string sent by page JavaScript into an app action: a goods share dialog, opening
 * another app or web, an in-app web page, the newbie guide, a capture event on the EventBus, or a
 * WeChat text share. handleUrl checks cases in a fixed order, and the first match wins: JSON
 * payload, coupon landing, tu_type, theme share, then absolute versus relative URL. Relative paths
 * are prefixed with the mall base URL, and the user query is appended when the host matches.
 * onDestroy drops the activity reference and clears the disposables.
 */
package app.webview.js;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.galrator.xiaoxiake.data.GoodsInfo;
import com.galrator.xiaoxiake.ui.activity.BaseWebViewActivity;
import com.galrator.xiaoxiake.ui.activity.NewbieGuideActivity;
import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;

import app.config.AppConfig;
import app.download.AppJumper;
import app.model.TypedData;
import app.session.UserSession;
import app.util.LogUtils;
import app.wxshare.WxShareHelper;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUtil extends BaseJsInterface {
    public static String TAG = WebViewUtil.class.getSimpleName();
    public CompositeDisposable disposables;
    public FragmentActivity activity;
    public RxPermissions shareHelper;

    public WebViewUtil(FragmentActivity activity) {
        this.activity = activity;
        this.disposables = new CompositeDisposable();
        this.shareHelper = new RxPermissions(activity);
    }

    @Override
    public void handleUrl(String url) {
        // urlEnd is built before the empty check: with mall base B and path p it is B+p, and since
        // B+p has B's host, "&" plus the session's user query is appended.
        LogUtils.logAccess(TAG + " :: url:" + url);
        String urlEnd;
        String urlStart = AppConfig.getMallUrl();
        String builtUrl = urlStart + url;
        if (hasSameHost(urlStart, builtUrl)) {
            urlEnd = builtUrl + "&" + UserSession.getInstance().buildUserQuery();
        } else {
            urlEnd = builtUrl;
        }
        if (url == null || url.equals("")) {
            LogUtils.logAccess(TAG + "url == null");
            return;
        }
        // A URL carrying this marker is treated as a whole JSON object; its goods_detail value is
        // itself JSON, which Gson turns into GoodsInfo for the share dialog.
        if (url.contains("mobile_short_url")) {
            try {
                JSONObject obj = new JSONObject(url);
                Map<String, String> data = jsonToMap(obj);

                LogUtils.logAccess(TAG + ": data = " + data.toString());
                LogUtils.logAccess(TAG + ": short_url = " + data.get("short_url"));

                String goodDetail = data.get("goods_detail");
                GoodsInfo goodsInfo = new Gson().fromJson(goodDetail, GoodsInfo.class);

                SelectShareDialog.show(activity.getSupportFragmentManager(), goodsInfo, 0);

                return;
            } catch (JSONException e) {
                // not valid JSON: fall through to the URL checks below
                e.printStackTrace();
            }
        }
        // The same URL is given to AppJumper twice, and openAppOrWeb decides whether to open
        // another app or the web page.
        if (url.contains("duo_coupon_landing.html") && url.contains("goods_id")) {
            AppJumper appJumper = new AppJumper(activity, url, url);
            appJumper.openAppOrWeb();
            return;
        } else if (url.contains("tu_type")) {
            // The +8 skips the seven letters of "tu_type" and one separator, so
            // "detail?id=5&tu_type=2" yields "2" and opens the goods list page; values other than
            // 1, 2, 99 and 101 do nothing.
            String tu_type = url.substring(url.lastIndexOf("tu_type") + 8, url.length());
            LogUtils.logAccess(TAG + "tu_type :" + tu_type);
            switch (tu_type) {
                case "1":
                    BaseWebViewActivity.start(activity, urlEnd, "商品详情");
                    break;
                case "2":
                    BaseWebViewActivity.start(activity, urlEnd, "商品列表");
                    break;
                case "99":
                    NewbieGuideActivity.start(activity);
                    break;
                case "101":
                    // Only EventBus subscribers for this TypedData react; nothing is opened here.
                    EventBus.getDefault().post(new TypedData("ENTER_CAPTURE"));
                    break;
            }
        } else if (url.contains("p.pinduoduo.com") && url.contains("主题推荐")) {
            WxShareHelper.getInstance().shareText(url, "分享主题");
        } else {
            // Absolute http or https URLs open unchanged with an empty title and without the user
            // query.
            if (url.startsWith("http")) {
                BaseWebViewActivity.start(activity, url, "");
                return;
            } else {
                // The +5 skips "name" and its separator, so "page?name=Sale" gives the title
                // "Sale" while urlEnd is loaded.
                int nameStart = url.lastIndexOf("name") + 5;

                LogUtils.logAccess(TAG + "name:" + url.substring(nameStart, url.length()));

                BaseWebViewActivity.start(activity, urlEnd, url.substring(nameStart, url.length()));
            }

        }
    }


    /**
     * Compares hosts case-insensitively; if the target has no parsable host, the result is false
     * and no user query is added.
     */
    private static boolean hasSameHost(String base, String target) {
        String host = Uri.parse(target).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(base).getHost());
    }


    //将JSONObject转换为map
    public final Map<String, String> jsonToMap(JSONObject obj) {
        try {
            // Every value is read with getString, so a nested object arrives as its JSON text,
            // which is what lets goods_detail be re-parsed by Gson. Any exception makes the method
            // return null instead of a partial map.
            Iterator<String> keys = obj.keys();
            Map<String, String> data = new HashMap<>();
            while (keys.hasNext()) {
                String key = keys.next();
                data.put(key, obj.getString(key));
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * After this, activity is null, so later handleUrl calls that open pages or dialogs must not
     * happen.
     */
    public void onDestroy() {
        activity = null;
        shareHelper = null;
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }
}
