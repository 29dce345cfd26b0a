/*
 * When the adapter asks for more, works out the page number from how many comments are already
 * loaded, then has the dialog fetch comments.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.TweetsCommentDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TweetsCommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final TweetsCommentDialog dialog;

    public TweetsCommentLoadMoreListener(TweetsCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMoreRequested() {
        // Integer division: 20 loaded comments with a page size of 10 set the page number to 2.
        // getAndIncrementPageNum then runs before loadComments.
        TweetsCommentDialog.setPageNum(dialog, TweetsCommentDialog.getCommentAdapter(dialog).getData().size() / TweetsCommentDialog.getPageSize(dialog));
        TweetsCommentDialog.getAndIncrementPageNum(dialog);
        dialog.loadComments();
    }
}
