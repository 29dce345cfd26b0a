package app.config;

/**
 * Constants the app reads, and the hosts it talks to. The hosts are settings read at each use from
 * System properties, so a run or a test can point the app at another server before its first
 * request; by default they all point at the backend on this machine.
 */
public class AppConfig {

    /** Intent extra keys of BaseWebViewActivity. */
    public static final String intentWebViewUrlKey = "web_view_url";
    public static final String intentWebViewTitleKey = "web_view_title";

    /** startActivityForResult code of the unknown-sources settings screen. */
    public static final int requestCode = 10001;

    /** Sent as the record type of BillingDetailActivity (api/user/amountShow). */
    public static final int maxRetries = 1;

    /** Placeholders: the real WeChat app id and secret are not part of this source. */
    public static final String wechatAppId = "wx_app_id_placeholder";
    public static final String wechatAppSecret = "wx_app_secret_placeholder";

    public static final String BASE_URL_KEY = "app.baseUrl";
    public static final String UPDATE_URL_KEY = "app.updateUrl";
    public static final String WECHAT_URL_KEY = "app.wechatUrl";
    public static final String MALL_URL_KEY = "app.mallUrl";
    public static final String FILE_URL_KEY = "app.fileUrl";

    /** The backend's base URL, ending with "/". */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_KEY, "http://127.0.0.1:8080/");
    }

    /** The update check (UpdateService.checkUpdate), on the backend unless set. */
    public static String getUpdateUrl() {
        return System.getProperty(UPDATE_URL_KEY, getBaseUrl() + "api/product/check/");
    }

    /** Base URL of the WeChat OAuth host (WechatService), the backend unless set. */
    public static String getWechatUrl() {
        return System.getProperty(WECHAT_URL_KEY, getBaseUrl());
    }

    /** The mall web host of the home page and the JS bridge, without a trailing "/". */
    public static String getMallUrl() {
        String url = System.getProperty(MALL_URL_KEY, getBaseUrl());
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The file server of the app's images (guide, QR code, task icons), ending with "/"; the backend unless set. */
    public static String getFileUrl() {
        return System.getProperty(FILE_URL_KEY, getBaseUrl());
    }
}
