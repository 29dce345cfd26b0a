/*
 * Empty WebChromeClient subclass, so WebViewUtil installs the platform's default chrome behavior
 * unchanged.
 */
package app.share;

import android.webkit.WebChromeClient;

public final class DefaultWebChromeClient extends WebChromeClient {
}
