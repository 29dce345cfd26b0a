/*
 * Binds share-to-earn goods rows from each item's nested goods info. Each row shows the title,
 * earning, coupon price, sales count, coupon value, thumbnail and a struck-through base price.
 * Rows whose goods info is null are left unbound.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.FormatUtils;
import app.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.GoodsInfo;
import com.galrator.xiaoxiake.data.ShareMoneyInfo;

import java.util.List;

public class ShareMoneyAdapter extends BaseQuickAdapter<ShareMoneyInfo, BaseViewHolder> {
    public ShareMoneyAdapter(@Nullable List<ShareMoneyInfo> data) {
        super(R.layout.item_share_money_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShareMoneyInfo item) {
        GoodsInfo info = item.getGoods_info();
        if (info != null) {
            helper.setText(R.id.share_goods_title_tv, info.getGoods_name());

            // The earning is the promotion price plus the subsidy, divided by 100, so (300 + 200)
            // / 100f shows ￥5.0.
            helper.setText(R.id.share_money_normal, "￥" + (info.getPromotion_price() + item.getSubsidy()) / 100f);
            // The coupon price is the group price minus the coupon discount, divided by 100, so
            // 2000 and 500 give ￥15.0.
            helper.setText(R.id.coupon_money_value_tv, "￥" + (info.getMin_group_price() - info.getCoupon_discount()) / 100f);
            // The sold quantity fills the placeholder in the formatted string resource.
            helper.setText(R.id.tv_goods_sale, mContext.getString(R.string.goods_pt_head, info.getSold_quantity()));
            helper.setText(R.id.coupon_value_tv, "￥" + info.getCoupon_discount() / 100f);
            ImageView goodPicIv = helper.getView(R.id.good_pic_iv);
            ImageUtils.displayUrl(mContext,info.getGoods_thumbnail_url(),goodPicIv);
            TextView baseMoneyTv = helper.getView(R.id.base_money_tv);
            baseMoneyTv.setText(mContext.getString(R.string.price_base_head) + FormatUtils.centsToYuanFloat(info.getMin_group_price()));
            // The strike-through draws a line across the base price. setFlags replaces the paint's
            // existing flags rather than adding to them.
            baseMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
