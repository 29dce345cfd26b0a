/*
 * Shows commission records. Each row gets a settlement label, an amount converted from hundredths,
 * the order number and the creation time, all read from MyCommissionItemData.
 */
package app.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.MyCommissionItemData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommissionAdapter extends BaseQuickAdapter<MyCommissionItemData, BaseViewHolder> {
    public CommissionAdapter(@Nullable List<MyCommissionItemData> data) {
        super(R.layout.item_profit_commission_result, data);
    }

    /**
     * Maps the settle code 1, 2 or 3 to its string resource. Any other code gives an empty string,
     * which blanks the status view instead of leaving a recycled row's old label.
     */
    public final String getStatusText(int status) {
        String statusText = "";
        if (status == 1) {//  1: 已结算,2: 未结算,3:微信结算 )
            statusText = mContext.getString(R.string.commission_state_settle);
        } else if (status == 2) {
            statusText = mContext.getString(R.string.commission_state_unsettle);
        } else if (status == 3) {
            statusText = mContext.getString(R.string.commission_state_wx);
        }
        return statusText;
    }

    @Override
    public void convert(BaseViewHolder helper, MyCommissionItemData item) {
        TextView statusView = (TextView) helper.getView(R.id.tv_commission_status);
        TextView priceView = (TextView) helper.getView(R.id.tv_commission_price);
        TextView numberView = (TextView) helper.getView(R.id.tv_commission_number);
        TextView timeView = (TextView) helper.getView(R.id.tv_commission_time);
        // A null item leaves all four views as they were. Otherwise the amount is divided by 100f,
        // so 1999 shows as 19.99 after the price prefix.
        if (null != item) {
            //设置奖励状态
            statusView.setText(getStatusText(item.getSettle()));
            //设置预估金额
            priceView.setText(mContext.getString(R.string.order_price_head) + item.getAmount()/100f);
            //订单编号
            numberView.setText(mContext.getString(R.string.order_numner_head) + item.getOrderSn());
            timeView.setText(item.getCreatedAt());
        }
    }

}
