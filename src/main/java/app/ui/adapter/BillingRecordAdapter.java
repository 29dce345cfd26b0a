/*
 * Renders each WalletRecordBean as a billing row showing the note in parentheses, the creation
 * time and the amount.
 */
package app.ui.adapter;

import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.WalletRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BillingRecordAdapter extends BaseQuickAdapter<WalletRecordBean, BaseViewHolder> {
    public BillingRecordAdapter(List<WalletRecordBean> data) {
        super(R.layout.item_billing_detail_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletRecordBean item) {
        TextView statusView = (TextView) helper.getView(R.id.tv_billing_status);
        TextView timeView = (TextView) helper.getView(R.id.tv_billing_time);
        TextView priceView = (TextView) helper.getView(R.id.tv_billing_amount);
        statusView.setText("(" + item.getNote() + ")");
        timeView.setText(item.getCreated_at());
        // getAmount is treated as hundredths and divided as a double, so 1250 shows as 金额:12.5 and
        // 100 as 金额:1.0. The text is not padded to two decimals.
        priceView.setText("金额:" + (double) item.getAmount() / 100);
    }
}
