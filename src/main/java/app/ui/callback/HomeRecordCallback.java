/*
 * Hands the raw API response from a home record request unchanged to the fragment's onBuyResponse,
 * and sends any error text to MessageHelper.showMessage with this callback as the source.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.HomeFragment;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;

public final class HomeRecordCallback implements ResultCallback<ApiResponse> {
    private final HomeFragment fragment;

    public HomeRecordCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(ApiResponse response) {
        fragment.onBuyResponse(response);
    }

    @Override
    public void onError(String msg) {
        MessageHelper.showMessage(this, msg);
    }
}
