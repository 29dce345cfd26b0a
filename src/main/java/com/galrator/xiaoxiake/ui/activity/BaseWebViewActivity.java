/*
 * Shows a URL in a WebView, with a toolbar title; start passes both as intent extras. initViews
 * reads the extras and calls loadPage, which sets up the WebView, exposes a bridge object to page
 * scripts as "jscall" and loads the URL. onDestroy releases the bridge.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.galrator.lib.base.BaseActivity;
import com.galrator.xiaoxiake.R;

import app.util.LogUtils;
import app.config.AppConfig;
import app.listeners.BaseWebViewChromeClient;
import app.share.WebViewUtil;

public class BaseWebViewActivity extends BaseActivity {
    public WebView web;

    public String title;
    public String url;
    /**
     * Gives classes outside this activity static access to setToolbarTitle.
     */
    public static void setActivityTitle(BaseWebViewActivity a, String t){
        a.setToolbarTitle(t);
    }

    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, BaseWebViewActivity.class);
        starter.putExtra(AppConfig.intentWebViewUrlKey, url);
        starter.putExtra(AppConfig.intentWebViewTitleKey, title);
        context.startActivity(starter);
    }

    public void loadPage() {
        LogUtils.logAccess(TAG + " loadUrl:" + url);
        WebViewUtil.setupWebView(web, null);
        jsBridge = new app.webview.js.WebViewUtil(this);
        web.addJavascriptInterface(jsBridge, "jscall");
        web.loadUrl(url);

        // 未传入标题时由页面标题决定
        if (TextUtils.isEmpty(title))
            web.setWebChromeClient(new BaseWebViewChromeClient(this));
    }

    /**
     * Set in loadPage. onDestroy releases it and sets it to null, so it is released only once.
     */
    public app.webview.js.WebViewUtil jsBridge;

    @Override
    public void initViews() {
        super.initViews();

        Intent intent = getIntent();
        // Either extra may be missing, and then it reads as null.
        title = intent.getStringExtra(AppConfig.intentWebViewTitleKey);
        url = intent.getStringExtra(AppConfig.intentWebViewUrlKey);
        setToolbarTitle(title);

        initView();
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    public final void initView() {
        loadPage();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (jsBridge != null) {
            jsBridge.onDestroy();
            jsBridge = null;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }
}
