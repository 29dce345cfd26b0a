/*
 * Concrete load-more footer that points the base class at the app's bundled layout and its
 * loading, failed and ended view ids.
 */
package app.loadmore;

import app.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

}
