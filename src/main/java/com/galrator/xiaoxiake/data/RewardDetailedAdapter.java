/*
 * Binds each RewardDetailedBean to one row of item_reward_detail_layout, showing its note,
 * creation time and signed amount.
 */
package com.galrator.xiaoxiake.data;

import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RewardDetailedAdapter extends BaseQuickAdapter<RewardDetailedBean, BaseViewHolder> {
    public RewardDetailedAdapter(@Nullable List<RewardDetailedBean> data) {
        super(R.layout.item_reward_detail_layout,data);
    }

    @Override
    public void convert(BaseViewHolder helper, RewardDetailedBean item) {
        helper.setText(R.id.tv_reward_note, item.getNote());
        helper.setText(R.id.tv_reward_time, item.getCreated_at());
        // Shows "+" only when type is exactly 1. Null or any other type shows "-", and checking
        // null first avoids a NullPointerException on unboxing.
        String sign = "+";
        if (item.getType() == null || item.getType() != 1){
            sign = "-";
        }
        // amount is stored in cents
        long amount = item.getAmount() == null ? 0L : item.getAmount().longValue();
        // Dividing by 100.0 yields a double, so an amount of 1250 with type 1 shows "+12.5", and a
        // null amount shows "+0.0" or "-0.0".
        helper.setText(R.id.tv_reward_amount,sign + (amount / 100.0));
    }
}
