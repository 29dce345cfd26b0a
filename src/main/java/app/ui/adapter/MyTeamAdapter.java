/*
 * Binds one row per team member, showing a rank, name, creation time, order count, order amount
 * and an avatar loaded from a URL.
 */
package app.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import app.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.MyTeamItemBean;

import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamItemBean, BaseViewHolder> {
    public MyTeamAdapter( @Nullable List<MyTeamItemBean> data) {
        super(R.layout.item_my_team, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyTeamItemBean item) {
        // The rank is the layout position plus one, so the first row shows 1.
        holder.setText(R.id.tv_sort, "" + (holder.getLayoutPosition() + 1));
        holder.setText(R.id.tv_wechat_name, item.getWxName() + "");
        holder.setText(R.id.tv_create_time, item.getCreatedAt() + "");
        holder.setText(R.id.tv_order_num, item.getOrderNum() + "");
        // The amount is divided by 100 as a float, so 12345 shows as 123.45.
        holder.setText(R.id.tv_amount, item.getOrderAmount() /100f+ "");
        ImageView ivRand=(ImageView)holder .getView(R.id.iv_avatar);
        ImageUtils.displayUrl(mContext,item.getAvator(),ivRand);
    }
}
