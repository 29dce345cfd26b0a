/*
 * Finishes a feedback submission: success shows a confirmation toast and closes the feedback
 * screen, and failure hands the error text to MessageHelper.
 */
package app.listeners;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.FeedBackActivity;

import app.net.MessageHelper;
import app.net.ResultCallback;
import app.util.ToastUtils;

public class FeedBackPostCallback implements ResultCallback<String> {
    public final FeedBackActivity activity;

    public FeedBackPostCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The string is read from the activity before finish is called on it.
        ToastUtils.showShort(activity.getString(R.string.feedback_post_success));
        activity.finish();
    }

    @Override
    public void onError(String error) {
        // This callback is passed as the source of the message.
        MessageHelper.showMessage(this, error);
    }
}
