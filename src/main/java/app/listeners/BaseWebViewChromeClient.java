/*
 * Copies each page title that a WebView reports into the title of the BaseWebViewActivity that
 * owns it.
 */
package app.listeners;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.galrator.xiaoxiake.ui.activity.BaseWebViewActivity;

public class BaseWebViewChromeClient extends WebChromeClient {

    private final BaseWebViewActivity activity;

    public BaseWebViewChromeClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Null or empty titles are skipped, so the activity keeps its previous title while a page
        // has none yet.
        if (!TextUtils.isEmpty(title)) {
            BaseWebViewActivity.setActivityTitle(activity, title);
        }
    }
}
