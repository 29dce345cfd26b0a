/*
 * Passes a raw share-detail reply to the activity's onShareResult and sends errors to
 * MessageHelper.
 */
package app.listeners;

import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;

import app.net.ApiResponse;
import app.net.MessageHelper;
import app.net.ResultCallback;

public final class ShareDetailCallback implements ResultCallback {
    private final ShareDetailActivity activity;

    public ShareDetailCallback(ShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // Precondition: the result must be an ApiResponse, because the cast throws for any other
        // type.
        activity.onShareResult((ApiResponse) result);
    }

    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
