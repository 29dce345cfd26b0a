/*
 * Lists points records in the same row layout the billing list uses. Each row shows the note in
 * parentheses, the creation time and a signed point amount.
 */
package app.ui.adapter;

import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.IntegrationDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegrationDetailAdapter extends BaseQuickAdapter<IntegrationDetailBean, BaseViewHolder> {
    public IntegrationDetailAdapter(List<IntegrationDetailBean> data) {
        super(R.layout.item_billing_detail_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegrationDetailBean item) {
        TextView statusView = (TextView) helper.getView(R.id.tv_billing_status);
        TextView timeView = (TextView) helper.getView(R.id.tv_billing_time);
        TextView priceView = (TextView) helper.getView(R.id.tv_billing_amount);
        statusView.setText("(" + item.getNote() + ")");
        timeView.setText(item.getCreated_at());
        // Type 1 is shown as a gain and every other type as a spend, so an amount of 20 becomes
        // 积分: +20 or 积分: -20.
        String prefix = item.getType() == 1 ? "+" : "-";
        priceView.setText("积分: " + prefix + item.getAmount());
    }
}
