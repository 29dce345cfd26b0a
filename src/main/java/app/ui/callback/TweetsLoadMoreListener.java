package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

import d.b.a.a.a.h_2;

public class TweetsLoadMoreListener implements h_2.e_2 {
    public final TweetsFragment fragment;

    @Override
    public void H() {
        // Derives the page from the items already loaded. Integer division drops a partial page,
        // so 25 items with page size 10 gives 2. Page size must be nonzero.
        TweetsFragment.setPageIndex(this.fragment, TweetsFragment.getAdapter(this.fragment).getData().size() / TweetsFragment.getPageSize(this.fragment));
        TweetsFragment.nextPageIndex(this.fragment);
        TweetsFragment.reloadTweets(this.fragment);
    }

    public TweetsLoadMoreListener(TweetsFragment tweetsFragment) {
        this.fragment = tweetsFragment;
    }
}
