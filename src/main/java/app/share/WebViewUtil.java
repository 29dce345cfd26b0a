/*
 * Applies one set of WebView settings, installs the default chrome client and wraps the caller's
 * WebViewClient in a logging client.
 */
package app.share;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtil {
    /**
     * Public and mutable; LoggingWebViewClient reads it through getTag on each logged callback, so
     * a change affects later log lines.
     */
    public static String TAG = "WebViewUtil";

    public static String getTag() {
        return TAG;
    }

    public static void setupWebView(WebView webView, WebViewClient webViewClient) {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new DefaultWebChromeClient());
        // The caller's client is not installed directly: only its onPageStarted and onPageFinished
        // run, through the wrapper, and a null client is allowed.
        webView.setWebViewClient(new LoggingWebViewClient(webViewClient));
    }
}
