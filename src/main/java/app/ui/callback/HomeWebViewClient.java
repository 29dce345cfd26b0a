/*
 * Watches page loads in the home fragment's web view and stops the pull-to-refresh spinner once a
 * page has finished loading.
 */
package app.ui.callback;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrator.xiaoxiake.ui.fragment.HomeFragment;

public class HomeWebViewClient extends WebViewClient {
    public final HomeFragment fragment;

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The refresh layout may be null, so it is checked first; setRefreshing(false) is called
        // only while the spinner is actually showing.
        if (this.fragment.slRefresh != null && this.fragment.slRefresh.isRefreshing()) {
            this.fragment.slRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Adds no behaviour beyond the platform default.
        super.onPageStarted(webView, str, bitmap);
    }

    public HomeWebViewClient(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
