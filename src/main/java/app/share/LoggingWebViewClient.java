/*
 * Wraps a caller's WebViewClient to log page start and finish under WebViewUtil's tag before
 * forwarding those two callbacks; any other callback gets the base WebViewClient behavior and
 * never reaches the delegate.
 */
package app.share;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.LogUtils;

public final class LoggingWebViewClient extends WebViewClient {
    /**
     * May be null; the two callbacks then only log.
     */
    public final WebViewClient delegate;

    public LoggingWebViewClient(WebViewClient delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base call and the log run before the delegate, so the log entry precedes the
        // caller's handling.
        super.onPageFinished(view, url);
        LogUtils.logAccess(WebViewUtil.getTag() + ";onPageFinished enter");
        if (this.delegate != null) {
            this.delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LogUtils.logAccess(WebViewUtil.getTag() + ";onPageStarted enter");
        if (this.delegate != null) {
            this.delegate.onPageStarted(view, url, favicon);
        }
    }
}
