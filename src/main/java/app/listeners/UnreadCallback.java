/*
 * Copies the server's unread-message count into MessageCounter; a failed status or request is only
 * logged with the activity's tag.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.Unread;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;

import app.message.MessageCounter;
import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.LogUtils;

public class UnreadCallback implements ResultCallback<ApiResponse<Unread>> {
    public final LittleKnightActivity activity;

    public UnreadCallback(LittleKnightActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<Unread> result) {
        // Status 1 with null data changes nothing.
        if (result.getStatus() == 1) {
            if (result.getData() != null) {
                // Only the shared counter is updated; other code reads it to refresh badges.
                MessageCounter.getInstance().setMessageCount(result.getData().getUnread_num());
            }

        } else {
            LogUtils.error(activity.TAG, result.getMsg());
        }
    }

    @Override
    public void onError(String error) {
        LogUtils.error(activity.TAG, error);
    }
}
