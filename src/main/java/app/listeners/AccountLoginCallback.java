/*
 * Passes the outcome of a login request to AccountLoginActivity: a success result goes to
 * onLoginResult, and an error message goes to MessageHelper.
 */
package app.listeners;

import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class AccountLoginCallback implements ResultCallback {

    private final AccountLoginActivity activity;

    public AccountLoginCallback(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        // The callback is raw, so the result arrives as Object, and the cast requires it to be an
        // ApiResponse.
        activity.onLoginResult((ApiResponse) o);
    }

    @Override
    public void onError(String message) {
        MessageHelper.showMessage(this, message);
    }
}
