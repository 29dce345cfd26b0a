/*
 * Lists items that can be exchanged for points, showing each one's name, its cost in points and an
 * icon taken from a resource id held in the bean.
 */
package app.ui.adapter;

import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.IntegrationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegrationExchangeAdapter extends BaseQuickAdapter<IntegrationBean, BaseViewHolder> {

    public IntegrationExchangeAdapter(@Nullable List<IntegrationBean> data) {
        super(R.layout.item_rv_integration_exchange, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegrationBean item) {
        helper.setText(R.id.tv_exchange_name, item.getName());
        helper.setText(R.id.tv_integration, item.getIntegration() + "积分");
        helper.setImageResource(R.id.iv_exchange_type, item.getIcon());
        // Registers the redeem button as a child-click view. Taps on it reach the owner through
        // the adapter's item child click listener.
        helper.addOnClickListener(R.id.tv_redeem_btn);
    }
}
