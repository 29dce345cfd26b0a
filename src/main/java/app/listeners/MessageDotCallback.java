/*
 * Shows or hides the message badge from an unread count: a positive count shows MessageCounter's
 * badge text, and zero or less hides the badge.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.galrator.xiaoxiake.ui.activity.MessageManageActivity;

import app.message.MessageCounter;
import app.net.ResultCallback;

public class MessageDotCallback implements ResultCallback<Integer> {
    public final MessageManageActivity activity;

    public MessageDotCallback(MessageManageActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer result) {
        if (result > 0) {
            // The badge text comes from MessageCounter rather than from result, so it reflects
            // whatever count the singleton holds.
            activity.tvDot.setText(MessageCounter.getInstance().getMessageBadgeText());
            activity.tvDot.setVisibility(View.VISIBLE);
        } else {
            activity.tvDot.setVisibility(View.GONE);

        }
    }

    @Override
    public void onError(String error) {
        // Errors are only logged, so the badge keeps its last state.
        Log.i(MessageManageActivity.getTagOf(activity), "onError: ");
    }
}
