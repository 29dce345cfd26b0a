/*
 * When the adapter asks for more rows, works out the page index from how many comments are already
 * loaded, advances it, and asks the activity to load comments.
 */
package app.listeners;

import com.galrator.xiaoxiake.ui.activity.CommentListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final CommentListActivity activity;

    public CommentLoadMoreListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Integer division: 20 loaded items with pageSize 10 give 2 before nextPage runs. pageSize
        // must be non-zero or this throws.
        activity.pageIndex = CommentListActivity.getAdapter(activity).getData().size() / activity.pageSize;
        CommentListActivity.nextPage(activity);
        activity.loadComments(false, true);
    }

}
