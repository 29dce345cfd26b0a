/*
 * Binds platform income records, filling each row's note, amount and time from the record.
 */
package app.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.PlatformRecordBean;

import java.util.List;

public class PlatformRecordAdapter extends BaseQuickAdapter<PlatformRecordBean, BaseViewHolder> {
    public PlatformRecordAdapter(@Nullable List<PlatformRecordBean> data) {
        super(R.layout.item_my_profit_platform, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PlatformRecordBean item) {
        TextView tvPlatformNote = helper.getView(R.id.tv_platform_note);
        TextView tvPlatformPrice = helper.getView(R.id.tv_platform_price);
        TextView tvPlatformTime = helper.getView(R.id.tv_platform_time);
        // A null item leaves the three views as they were.
        if (item != null) {
            tvPlatformNote.setText(item.getNote());
            // The amount is divided by 100 as a float and appended to the price prefix, so 500
            // shows as the prefix followed by 5.0.
            tvPlatformPrice.setText(mContext.getString(R.string.order_price_head) + item.getAmount() / 100f);
            tvPlatformTime.setText(item.getCreatedAt());
        }
    }
}
