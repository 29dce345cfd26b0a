/*
 * On pull-to-refresh, restarts the tweet list from its first page.
 */
package app.ui.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

public class TweetsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TweetsFragment fragment;

    public TweetsRefreshListener(TweetsFragment tweetsFragment) {
        this.fragment = tweetsFragment;
    }

    @Override
    public void onRefresh() {
        // Index 1 makes TweetsListCallback replace the adapter data instead of appending to it.
        TweetsFragment.setPageIndex(this.fragment, 1);
        TweetsFragment.reloadTweets(this.fragment);
    }
}
