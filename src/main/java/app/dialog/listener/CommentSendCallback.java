/*
 * Handles the server reply to sending a comment. A failed reply shows the server's message. A
 * successful one clears the input, confirms with a toast, broadcasts the new comment count and
 * closes the dialog.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.CommentSendDialog;

import app.model.TypedData;
import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CommentSendCallback implements ResultCallback<ApiResponse> {
    public final CommentSendDialog dialog;

    public CommentSendCallback(CommentSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse obj) {
        ApiResponse response = obj;
        if (!response.success()) {
            ToastUtils.showShort(response.getMsg());
        } else {
            dialog.etComment.setText("");
            ToastUtils.showShort("评论成功！");
            // Subscribers to TWEETS_CONTENT_SUCCESS get the dialog's stored count plus one: a
            // count of 4 is posted as 5, before the dismiss below.
            EventBus.getDefault().post(new TypedData("TWEETS_CONTENT_SUCCESS",
                    CommentSendDialog.getCommentCount(dialog) + 1));
            dialog.dismiss();
        }
    }

    public void onError(String errorMsg) {
        // Uses the interface's default error handling; the dialog stays open and its text is kept.
        ResultCallback.super.onError(errorMsg);
    }
}
