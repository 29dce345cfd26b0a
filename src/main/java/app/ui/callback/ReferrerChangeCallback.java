/*
 * Handles the reply to a referrer change. A successful response opens the change-success screen
 * from the fragment's host activity. A failed one toasts the server message or a built-in failure
 * text.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.ui.activity.ChangeParentSuccessActivity;
import com.galrator.xiaoxiake.ui.fragment.ConfirmReferrerInfoFragment;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;
import app.util.ToastUtils;

public class ReferrerChangeCallback implements ResultCallback<ApiResponse<String>> {

    public final ConfirmReferrerInfoFragment fragment;

    public ReferrerChangeCallback(ConfirmReferrerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<String> response) {
        if (response.success()) {
            ChangeParentSuccessActivity.start(ConfirmReferrerInfoFragment.getHostActivity(this.fragment));
        } else {
            // A null server message falls back to the built-in failure text.
            if (response.getMsg() != null) {
                ToastUtils.showShort(response.getMsg());
            } else {
                ToastUtils.showShort("更改失败");
            }
        }
    }

    @Override
    public void onError(String msg) {
        MessageHelper.showMessage(this, msg);
    }
}
