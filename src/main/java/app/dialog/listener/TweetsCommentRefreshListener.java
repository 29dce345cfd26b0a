/*
 * On a swipe-to-refresh, resets TweetsCommentDialog to page 1 and reloads, so
 * TweetsCommentListCallback replaces the list rather than appending to it.
 */
package app.dialog.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.ui.dialog.TweetsCommentDialog;

public class TweetsCommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TweetsCommentDialog dialog;

    public TweetsCommentRefreshListener(TweetsCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        TweetsCommentDialog.setPageNum(dialog, 1);
        dialog.loadComments();
    }
}
