/*
 * Passes a raw server reply to the points activity's onSignResult and sends errors to
 * MessageHelper.
 */
package app.listeners;

import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;

import app.net.ApiResponse;
import app.net.MessageHelper;
import app.net.ResultCallback;

public final class IntegrationShareCallback implements ResultCallback {
    private final IntegrationActivity activity;

    public IntegrationShareCallback(IntegrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // Precondition: the result must be an ApiResponse, because the cast throws for any other
        // type.
        activity.onSignResult((ApiResponse) result);
    }

    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }
}
