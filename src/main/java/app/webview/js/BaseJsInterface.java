/*
 * Exposes jsCallApp to page JavaScript through the JavascriptInterface annotation, logging each
 * URL before subclass handleUrl.
 */
package app.webview.js;

import android.webkit.JavascriptInterface;

import app.util.LogUtils;

public abstract class BaseJsInterface {

    public abstract void handleUrl(String url);


    @JavascriptInterface
    public void jsCallApp(String url) {
        LogUtils.logAccess("jsCallApp url:" + url);
        handleUrl(url);
    }
}
