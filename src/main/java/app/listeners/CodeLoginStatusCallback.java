/*
 * Receives the reply to the send-code request. A success result is cast to ApiResponse for the
 * screen's onSendCodeResult, and an error message goes to MessageHelper to be shown.
 */
package app.listeners;

import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class CodeLoginStatusCallback implements ResultCallback
{

    private final CodeLoginActivity activity;

    public CodeLoginStatusCallback(CodeLoginActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public final void onSuccess(Object result)
    {
        // A result that is not an ApiResponse makes this cast throw ClassCastException.
        activity.onSendCodeResult((ApiResponse) result);
    }


    @Override
    public void onError(String message)
    {
        MessageHelper.showMessage(this, message);
    }

}
