package app.ui.adapter;

import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.IntegrationBean;

import d.b.a.a.a.h_2;
import d.b.a.a.a.j_2;

import java.util.List;

public class IntegrationMoreAdapter extends h_2<IntegrationBean, j_2> {
    public IntegrationMoreAdapter(@Nullable List<IntegrationBean> data) {
        super(R.layout.item_rv_integration_more, data);
    }

    @Override
    public void convert(j_2 helper, IntegrationBean item) {
        helper.a(R.id.tv_more_type, item.getName());
        // Shows the reward with its unit, e.g. integration 20 gives "奖励20积分".
        helper.a(R.id.tv_integration, "奖励" + item.getIntegration() + "积分");
        helper.l(R.id.iv_more_type, item.getIcon());
    }
}
