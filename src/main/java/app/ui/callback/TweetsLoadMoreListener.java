/*
 * Loads the next page of tweets when the adapter reaches the end of its list.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TweetsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final TweetsFragment fragment;

    @Override
    public void onLoadMoreRequested() {
        // Full pages already shown give the base index: 30 tweets with a page size of 10 give 3,
        // which nextPageIndex then advances before the reload.
        TweetsFragment.setPageIndex(this.fragment, TweetsFragment.getAdapter(this.fragment).getData().size() / TweetsFragment.getPageSize(this.fragment));
        TweetsFragment.nextPageIndex(this.fragment);
        TweetsFragment.reloadTweets(this.fragment);
    }

    public TweetsLoadMoreListener(TweetsFragment tweetsFragment) {
        this.fragment = tweetsFragment;
    }
}
