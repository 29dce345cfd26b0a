/*
 * Updates the points screen from the user's number data: it stops the refresh spinner, shows the
 * score, records the data in MessageCounter, and may insert an extra exchange option. A failed
 * status shows a score of 0, and errors stop the spinner and show a toast.
 */
package app.listeners;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.IntegrationBean;
import com.galrator.xiaoxiake.data.NumberBean;
import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;

import java.util.List;

import app.message.MessageCounter;
import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

public class IntegrationInfoCallback implements ResultCallback<ApiResponse<NumberBean>> {
    public final IntegrationActivity activity;

    public IntegrationInfoCallback(IntegrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<NumberBean> result) {
        // The spinner is cleared before checking the status, so every reply stops it.
        if (activity.srlMine.isRefreshing()) {
            activity.srlMine.setRefreshing(false);
        }
        if (result.getStatus() == 1) {
            // Status 1 with null data leaves the shown score unchanged.
            if (result.getData() != null) {
                NumberBean bean = result.getData();
                activity.tvIntegration.setText(bean.getScore() + "");
                // The shared MessageCounter singleton keeps the latest numbers for other screens.
                MessageCounter.getInstance().setLatestNumber(result.getData());
                if (bean.getIs_show_full_return() == 1) {
                    List data = IntegrationActivity.getExchangeAdapter(activity).getData();
                    // The size check limits repeat inserts: a 3-item list becomes 4 after the
                    // insert, so later refreshes skip it.
                    if (data.size() <= 3) {
                        IntegrationBean addBean = new IntegrationBean(R.mipmap.ic_integration_amount, "兑换全额反购买次数", 20, 1);
                        // The new option goes in at index 1, directly after the first entry.
                        IntegrationActivity.getExchangeAdapter(activity).addData(1, addBean);
                    }

                }


            }

        } else {
            // Any status other than 1 shows 0.
            activity.tvIntegration.setText("0");
        }
    }

    @Override
    public void onError(String error) {
        if (activity.srlMine.isRefreshing()) {
            activity.srlMine.setRefreshing(false);
        }
        ToastUtils.showShort(error);
    }
}
