/*
 * Routes the reply of the mine screen's sign request to the fragment's onSignResult and sends
 * failures to MessageHelper.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.MineFragment;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class MineSignCallback implements ResultCallback {
    private final MineFragment fragment;

    public MineSignCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The untyped result is cast to ApiResponse, so the server layer must deliver that type
        // here.
        this.fragment.onSignResult((ApiResponse) obj);
    }

    @Override
    public void onError(String str) {
        MessageHelper.showMessage(this, str);
    }
}
