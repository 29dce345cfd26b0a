package app.ui.adapter;

import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.IntegrationBean;

import d.b.a.a.a.h_2;
import d.b.a.a.a.j_2;

import java.util.List;

/**
 * Rows show name, point cost with the 积分 suffix, and icon; uses the same IntegrationBean as
 * IntegrationMoreAdapter with another layout.
 */
public class IntegrationExchangeAdapter extends h_2<IntegrationBean, j_2> {

    public IntegrationExchangeAdapter(@Nullable List<IntegrationBean> data) {
        super(R.layout.item_rv_integration_exchange, data);
    }

    @Override
    public void convert(j_2 helper, IntegrationBean item) {
        helper.a(R.id.tv_exchange_name, item.getName());
        helper.a(R.id.tv_integration, item.getIntegration() + "积分");
        helper.l(R.id.iv_exchange_type, item.getIcon());
        helper.b(R.id.tv_redeem_btn);
    }
}
