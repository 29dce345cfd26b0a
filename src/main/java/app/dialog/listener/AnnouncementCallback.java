/*
 * Handles a server reply for an announcement dialog and dismisses the dialog on every path; a
 * failed status or an error first bumps the shared MessageCounter and shows the message as a short
 * toast.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.AnnouncementDialog;

import app.message.MessageCounter;
import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

public class AnnouncementCallback implements ResultCallback<ApiResponse> {
    public final AnnouncementDialog dialog;

    public AnnouncementCallback(AnnouncementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // Only status 1 skips the counter and the toast; 0 or any other value takes the else
        // branch.
        if (apiResponse.getStatus() == 1) {
            dialog.dismiss();
        } else {
            MessageCounter.getInstance().increment();
            ToastUtils.showShort(apiResponse.getMsg());
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String s) {
        MessageCounter.getInstance().increment();
        ToastUtils.showShort(s);
        dialog.dismiss();
    }
}
