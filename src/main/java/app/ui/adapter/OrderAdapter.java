/*
 * Displays order rows with a goods thumbnail, amounts, a status label, a review button and a
 * promotion badge. It can also add a header hint in which special words are replaced by icons.
 * addHintHeader builds that header through setIconSpan and registers it as a header view. convert
 * binds each row and wires the review button to open a detail screen, a dialog or a check screen.
 * The stored fragment manager is used only to show the dialog.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.FormatUtils;
import app.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.ui.activity.CheckCommentActivity;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;
import com.galrator.xiaoxiake.ui.dialog.CommentDialog;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Needed by CommentDialog.show2, which opens for pending reviews of type 3.
     */
    public FragmentManager fragmentManager;

    public OrderAdapter(@Nullable List<OrderBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_rv_order_layout, data);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Each special string must occur inside the head message, because indexOf returns -1 otherwise
     * and setSpan rejects a negative start. The view is inflated without attaching it to the
     * parent, since addHeaderView adds it to the list itself.
     */
    public void addHintHeader(LayoutInflater inflater, ViewGroup mViewPaper, Context context) {
        View head = inflater.inflate(R.layout.item_order_hint_layout, mViewPaper, false);
        TextView tvHint = (TextView) head.findViewById(R.id.tv_hint);
        //订单
        String orderHead = context.getString(R.string.order_head_msg);
        SpannableString spannableString = new SpannableString(orderHead);
        //订单提示头
        String orderReturn = context.getString(R.string.order_head_msg_specail_t);
        setIconSpan(context, spannableString, R.mipmap.ic_return, orderReturn, orderHead.indexOf(orderReturn));   //处理全返图标
        String orderEarn = context.getString(R.string.order_head_msg_specail_k);
        setIconSpan(context, spannableString, R.mipmap.ic_earn, orderEarn, orderHead.indexOf(orderEarn));   //处理赚客图标
        tvHint.setText(spannableString);
        addHeaderView(head); //设置Header占位
    }

    /**
     * Replaces the characters from indexOf to indexOf plus the text length with the drawable. The
     * bounds must be set because ImageSpan draws the drawable at its bounds, here a 38 by 38 pixel
     * box.
     */
    public final void setIconSpan(Context context, SpannableString spannableString, int res, String orderReturn, int indexOf) {
        Drawable drawable = context.getResources().getDrawable(res);
        drawable.setBounds(0, 0, 38, 38);
        spannableString.setSpan(new ImageSpan(drawable), indexOf, indexOf + orderReturn.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean item) {
        // Maps status codes -1 through 5 and 8 to labels. Any other code, such as 6 or 7, shows an
        // empty label.
        String orderStatus = item.getOrder_status() == -1 ? "未支付" :
                item.getOrder_status() == 0 ? "已支付" :
                        item.getOrder_status() == 1 ? "已成团" :
                                item.getOrder_status() == 2 ? "确认收货" :
                                        item.getOrder_status() == 3 ? "审核成功" :
                                                item.getOrder_status() == 4 ? "审核失败" :
                                                        item.getOrder_status() == 5 ? "已经结算" :
                                                                item.getOrder_status() == 8 ? "非多多进宝商品" : "";

        ImageView iv = helper.getView(R.id.iv_goods_thumbnail);
        ImageUtils.displayUrl(mContext, item.getGoods_thumbnail_url(), iv);
        // The rate is divided by 10 before formatting, so 150 becomes 15. Zero or negative rates
        // show 0.
        float money = item.getPromotion_rate();
        String moneyStr = money > 0 ? FormatUtils.formatDecimal(money / 10) : "0";
        // Money amounts are divided by 100 as doubles, so an amount of 1999 shows as ￥19.99.
        helper.setText(R.id.tv_order_sn, "订单号：" + item.getOrder_sn())
                .setText(R.id.tv_order_create_time, "下单时间：" + item.getOrder_create_time())
                .setText(R.id.tv_goods_title, item.getGoods_name())
                .setText(R.id.tv_order_status, orderStatus)
                .setText(R.id.tv_promotion_rate, "佣金比例:" + moneyStr)
                .setText(R.id.tv_quantity, item.getGoods_quantity() + "")
                .setText(R.id.tv_amount, "￥" + item.getOrder_amount ()/ 100d)
                .setText(R.id.tv_promotion, "￥" + item.getPlatform_promotion_amount() / 100d)//预估佣金
                .setText(R.id.tv_platform_promotion_amounts, "￥" + item.getPlatform_promotion_amount ()/100d);//结算

        helper.addOnClickListener(R.id.tv_comment_info);

        TextView tvCommentInfo = (TextView) helper.getView(R.id.tv_comment_info);
        TextView tvComment = (TextView) helper.getView(R.id.tv_comment);
        ImageView rushStatus = (ImageView) helper.getView(R.id.iv_order_status);
        // Both branches set the text, background and color, so recycled rows do not keep the look
        // of a previous order.
        if (item.getReview_status() == 0) {
            tvCommentInfo.setText(mContext.getResources().getString(R.string.rush_money_tip1));
            tvCommentInfo.setBackgroundResource(R.drawable.btn_circle_red15);
            tvCommentInfo.setTextColor(mContext.getResources().getColor(R.color.text_color_red2));
        } else {
            tvCommentInfo.setText(mContext.getResources().getString(R.string.look_comment_detail));
            tvCommentInfo.setBackgroundResource(R.drawable.btn_circle_gray15);
            tvCommentInfo.setTextColor(mContext.getResources().getColor(R.color.text_color_gray2));
        }


        // The lambda captures this bind's item, so each click acts on the order currently shown in
        // the row.
        tvCommentInfo.setOnClickListener(v -> {
            // Review status 0 opens the detail screen unless the review type is 3, which shows the
            // dialog instead. Any nonzero status opens the check screen.
            if (item.getReview_status() == 0) {//已经提交未审核
                if (item.getReview_type() != 3)
                    CommentDetailActivity.start(mContext, item, null);
                else
                    CommentDialog.show2(fragmentManager, item);
            } else {//已经审核
                CheckCommentActivity.start(mContext, item);
            }
        });


        // The review label and button appear only when is_review equals 1, and both are hidden for
        // any other value.
        tvComment.setVisibility(item.getIs_review() == 1 ? View.VISIBLE : View.GONE);
        tvCommentInfo.setVisibility(item.getIs_review() == 1 ? View.VISIBLE : View.GONE);

        // The badge shows when either flag is 1. The full-return icon wins when both are set.
        if (item.getIs_full_return () == 1 || item.getIs_share_buy () == 1) {
            rushStatus.setVisibility(View.VISIBLE);
            if (item.getIs_full_return() == 1) {
                rushStatus.setBackgroundResource(R.mipmap.ic_return);
            } else {
                rushStatus.setBackgroundResource(R.mipmap.ic_earn);
            }
        } else {
            rushStatus.setVisibility(View.GONE);
        }
    }
}
