/*
 * Receives the reply to the code-login request. A success result is cast to ApiResponse and handed
 * to the screen's onLoginResult, and an error message is shown through MessageHelper.
 */
package app.listeners;

import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class CodeLoginDataCallback implements ResultCallback
{

    private final CodeLoginActivity activity;

    public CodeLoginDataCallback(CodeLoginActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public final void onSuccess(Object result)
    {
        // The cast throws ClassCastException if the result delivered here is not an ApiResponse.
        activity.onLoginResult((ApiResponse) result);
    }


    @Override
    public void onError(String message)
    {
        MessageHelper.showMessage(this, message);
    }

}
