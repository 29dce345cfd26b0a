/*
 * Passes the response of a comment request to CommentDialog.onCommentResult. On failure,
 * MessageHelper shows the error text, with this callback as its first argument, and the dialog
 * gets no call.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.CommentDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class CommentDialogCallback implements ResultCallback<ApiResponse> {
    private final CommentDialog dialog;

    public CommentDialogCallback(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(ApiResponse result) {
        dialog.onCommentResult(result);
    }

    @Override
    public void onError(String errorMsg) {
        MessageHelper.showMessage(this, errorMsg);
    }
}
