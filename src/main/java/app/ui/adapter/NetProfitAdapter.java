/*
 * Binds commission task rows and styles a status button by whether the task can still be claimed
 * (status 0). Taps on that button go through the adapter's child click mechanism rather than a
 * listener set here.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import app.util.DensityUtil;
import app.util.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NetProfitBean;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class NetProfitAdapter extends BaseQuickAdapter<NetProfitBean, BaseViewHolder> {
    public NetProfitAdapter( @Nullable List<NetProfitBean> data) {
        super(R.layout.item_rv_net_profit, data);
    }

    @Override
    public void convert(BaseViewHolder holder, NetProfitBean item) {

        int status = item.getStatus();
        float money = item.getCommission();

        TextView status_nav = holder.getView(R.id.tv_status);
        // Only status 0 is clickable. Every other status gets the gray background and the done
        // text. Both cases are set on each bind, so a recycled row never keeps the previous row's
        // look.
        status_nav.setClickable(status == 0);
        // The background has 15dp corners, converted to pixels for the device density.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dp2px(mContext, 15.0F))
                .setSolidColor(
                        mContext.getResources().getColor(
                                status == 0 ? R.color.colorPrimary : R.color.colorGray)
                )
                .build();
        status_nav.setBackground(drawable);
        status_nav.setText(mContext.getResources().getString(status == 0 ? R.string.get_task : R.string.task_done));
        // The commission is divided by 100 before formatting, so 250 becomes 2.5, followed by the
        // yuan sign.
        holder.setText(R.id.tv_task_money, FormatUtils.formatDecimal(money / 100) + "元");
        holder.setText(R.id.tv_task_name, item.getName());
        // 点击事件
        holder.addOnClickListener(R.id.tv_status);
    }
}
