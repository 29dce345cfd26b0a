/*
 * Relays a share request's response to SelectShareDialog.onShareResponse together with the type
 * fixed at construction. The type lets one dialog tell apart replies to different share requests.
 * Errors go to MessageHelper.showMessage.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class SelectShareCallback implements ResultCallback {
    private final SelectShareDialog dialog;
    private final int type;

    public SelectShareCallback(SelectShareDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onSuccess(Object o) {
        dialog.onShareResponse(type, (ApiResponse) o);
    }

    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
