/*
 * Lists further ways to earn points. Each IntegrationBean row shows its name, a reward line such
 * as 奖励50积分 for an integration of 50, and an icon from a resource id.
 */
package app.ui.adapter;

import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.IntegrationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegrationMoreAdapter extends BaseQuickAdapter<IntegrationBean, BaseViewHolder> {
    public IntegrationMoreAdapter(@Nullable List<IntegrationBean> data) {
        super(R.layout.item_rv_integration_more, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegrationBean item) {
        helper.setText(R.id.tv_more_type, item.getName());
        helper.setText(R.id.tv_integration, "奖励" + item.getIntegration() + "积分");
        helper.setImageResource(R.id.iv_more_type, item.getIcon());
    }
}
