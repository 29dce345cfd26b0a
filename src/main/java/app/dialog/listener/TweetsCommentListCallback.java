/*
 * Applies a page of comments to TweetsCommentDialog's adapter. Page 1 or below replaces the list,
 * and later pages are appended. A page shorter than the dialog's page size ends load-more, while a
 * full page allows another load. On failure the code toasts a message and, past page 1, marks the
 * load-more as failed.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.data.TweetsCommentBean;
import com.galrator.xiaoxiake.ui.dialog.TweetsCommentDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

public class TweetsCommentListCallback implements ResultCallback<ApiResponse<List<TweetsCommentBean>>> {
    public final TweetsCommentDialog dialog;

    public TweetsCommentListCallback(TweetsCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse<List<TweetsCommentBean>> apiResponse) {
        // The refresh spinner is stopped first, on every outcome, so a failed reload does not
        // leave it spinning.
        if (dialog.slRefresh.isRefreshing()) dialog.slRefresh.setRefreshing(false);
        if (apiResponse == null || !apiResponse.success()) {
            // A null response, or one with no message, falls back to a fixed failure text.
            ToastUtils.showShort(apiResponse == null || apiResponse.getMsg() == null ? "评论获取失败" : apiResponse.getMsg());
            if (TweetsCommentDialog.getPageNum(dialog) > 1) TweetsCommentDialog.getCommentAdapter(dialog).loadMoreFail();
        } else {
            // A successful reply with null data leaves both the list and the load-more state
            // untouched.
            if (apiResponse.getData() != null) {
                if (TweetsCommentDialog.getPageNum(dialog) <= 1) {
                    TweetsCommentDialog.getCommentAdapter(dialog).setNewData(apiResponse.getData());
                } else {
                    TweetsCommentDialog.getCommentAdapter(dialog).addData(apiResponse.getData());
                }
                // With a page size of 10, a reply of 7 comments calls loadMoreEnd, and a reply of
                // 10 calls loadMoreComplete so more can be requested.
                if (apiResponse.getData().size() < TweetsCommentDialog.getPageSize(dialog)) {
                    TweetsCommentDialog.getCommentAdapter(dialog).loadMoreEnd();
                } else {
                    TweetsCommentDialog.getCommentAdapter(dialog).loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onError(String error) {
        if (dialog.slRefresh.isRefreshing()) dialog.slRefresh.setRefreshing(false);
        ToastUtils.showShort(error);
        if (TweetsCommentDialog.getPageNum(dialog) > 1) TweetsCommentDialog.getCommentAdapter(dialog).loadMoreFail();
    }
}
