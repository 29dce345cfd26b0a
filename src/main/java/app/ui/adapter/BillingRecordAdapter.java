package app.ui.adapter;

import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.WalletRecordBean;

import d.b.a.a.a.h_2;
import d.b.a.a.a.j_2;

import java.util.List;

public class BillingRecordAdapter extends h_2<WalletRecordBean, j_2> {
    public BillingRecordAdapter(List<WalletRecordBean> data) {
        super(R.layout.item_billing_detail_layout, data);
    }

    @Override
    public void convert(j_2 helper, WalletRecordBean item) {
        TextView statusView = (TextView) helper.N(R.id.tv_billing_status);
        TextView timeView = (TextView) helper.N(R.id.tv_billing_time);
        TextView priceView = (TextView) helper.N(R.id.tv_billing_amount);
        statusView.setText("(" + item.getNote() + ")");
        timeView.setText(item.getCreated_at());
        // Amount is in cents: 1234 shows "金额:12.34", and 100 shows "金额:1.0" because a double is
        // concatenated.
        priceView.setText("金额:" + (double) item.getAmount() / 100);
    }
}
