/*
 * Runs the home screen's pull-to-refresh: it reloads the web content and the user info, then
 * clears the refresh spinner.
 */
package app.ui.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.ui.fragment.HomeFragment;

public class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    @Override
    public void onRefresh() {
        this.fragment.initWebView();
        HomeFragment.reloadUserInfo(this.fragment);
        // The spinner is cleared right after the reloads are started, without waiting for them to
        // finish.
        this.fragment.slRefresh.setRefreshing(false);
    }

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
