/*
 * Handles the result of a comment page request for CommentListActivity. It first stops the
 * pull-to-refresh spinner, then appends or replaces the adapter's data and tells the adapter
 * whether more pages may follow. On error it marks load-more as failed and shows the message in a
 * short toast.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.ui.activity.CommentListActivity;

import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

public class CommentListCallback implements ResultCallback<List<OrderBean>> {

    public final CommentListActivity activity;
    /**
     * When true, a page is appended to the adapter's current data; when false, the page replaces
     * it.
     */
    public final boolean refresh;

    public CommentListCallback(CommentListActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<OrderBean> result) {
        if (activity.srlComment.isRefreshing()) {
            activity.srlComment.setRefreshing(false);
        }
        // A null result only stops the spinner; list contents and load-more state are left as they
        // were.
        if (result != null) {
            if (refresh) {
                CommentListActivity.getAdapter(activity).addData(result);
            } else {
                CommentListActivity.getAdapter(activity).setNewData(result);
            }
            // A short page counts as the last one: with pageSize 10, 7 items call loadMoreEnd and
            // 10 items call loadMoreComplete, so another page can be requested.
            if (result.size() < activity.pageSize) {
                CommentListActivity.getAdapter(activity).loadMoreEnd();
            } else {
                CommentListActivity.getAdapter(activity).loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(String error) {
        if (activity.srlComment.isRefreshing()) {
            activity.srlComment.setRefreshing(false);
        }
        CommentListActivity.getAdapter(activity).loadMoreFail();
        ToastUtils.showShort(error);
    }
}
