/*
 * Applies a CheckPowerBean response on OrderActivity. Status 1 saves the end of today as the share
 * time in PrefsHelper, and any other status shows IsShareGoodsDialog.show3. The limit-market value
 * is saved when data is present, whatever the status.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.CheckPowerBean;
import com.galrator.xiaoxiake.ui.activity.OrderActivity;
import com.galrator.xiaoxiake.ui.dialog.IsShareGoodsDialog;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;
import app.util.PrefsHelper;

public class OrderCheckPowerCallback implements ResultCallback<ApiResponse<CheckPowerBean>> {

    private final OrderActivity activity;

    public OrderCheckPowerCallback(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<CheckPowerBean> result) {
        if (result.getStatus() == 1) {
            // getTodayEndMillis supplies the stored time, so the saved share time stays at the end
            // of the current day.
            PrefsHelper.getInstance(activity.getApplicationContext()).setShareTime(activity.getTodayEndMillis());
        } else {
            IsShareGoodsDialog.show3(activity.getSupportFragmentManager());
        }
        // Without braces, the if guards only the next statement, so null data just skips the
        // limit-market write.
        if (result.getData() != null)
            PrefsHelper.getInstance(activity.getApplicationContext()).setLimitMarket(result.getData().getLimit_market());
    }

    @Override
    public void onError(String message) {
        MessageHelper.showMessage(this, message);
    }
}
