package app.ui.adapter;

import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.IntegrationDetailBean;

import d.b.a.a.a.h_2;
import d.b.a.a.a.j_2;

import java.util.List;

/**
 * Reuses the billing-detail layout and its view ids to list point changes instead of money.
 */
public class IntegrationDetailAdapter extends h_2<IntegrationDetailBean, j_2> {
    public IntegrationDetailAdapter(List<IntegrationDetailBean> data) {
        super(R.layout.item_billing_detail_layout, data);
    }

    @Override
    public void convert(j_2 helper, IntegrationDetailBean item) {
        TextView statusView = (TextView) helper.N(R.id.tv_billing_status);
        TextView timeView = (TextView) helper.N(R.id.tv_billing_time);
        TextView priceView = (TextView) helper.N(R.id.tv_billing_amount);
        statusView.setText("(" + item.getNote() + ")");
        timeView.setText(item.getCreated_at());
        // Only type 1 is shown as a gain; any other type gets "-", so type 2 with amount 50 shows
        // "积分: -50".
        String prefix = item.getType() == 1 ? "+" : "-";
        priceView.setText("积分: " + prefix + item.getAmount());
    }
}
