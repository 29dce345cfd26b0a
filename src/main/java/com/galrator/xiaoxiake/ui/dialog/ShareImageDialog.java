/*
 * A bottom-anchored dialog that lays out a shareable product card from a GoodsInfo and a share
 * URL. The card holds the product name and prices, the sharer's avatar, nickname and invite code,
 * and a QR code for the URL. Tapping the save text renders the card layout into a bitmap and
 * writes it out as an image. goodsInfo and shareUrl must be set before initViews runs, which
 * showShareImage does before showing.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.GoodsInfo;

import app.session.UserSession;
import app.share.QrCodeUtil;
import app.util.DensityUtil;
import app.util.FormatUtils;
import app.util.ImageUtils;
import app.util.SaveImageUtils;

public class ShareImageDialog extends BaseDialog {


    public ConstraintLayout clShareImg;
    public ImageView ivShare;
    public TextView tvShareProductName;
    public TextView tvCouponPrice;
    public TextView tvPriceNum;
    public TextView tvCoupon;
    public ImageView ivQrCode;
    public ImageView ivSharerHead;
    public TextView tvSharerName;
    public TextView tvSharerCode;
    public TextView tvSaveImg;
    public GoodsInfo goodsInfo;
    public String shareUrl;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_image;
    }

    public static void showShareImage(FragmentManager fm, GoodsInfo goodsInfo,String url) {
        ShareImageDialog newFragment = new ShareImageDialog();
        // setUrl and setGoodsInfo both return BaseDialog, which lacks the other setter, so setUrl
        // is called on its own and setGoodsInfo starts the chain.
        newFragment.setUrl(url);
        newFragment
                .setGoodsInfo(goodsInfo)
                .setGravityBottom(true)
                .setCanceledOnTouchOutside2(false)
                .show(fm, ShareImageDialog.class.getSimpleName());
    }

    @Override
    public void initViews() {
        super.initViews();
        ImageUtils.displayUrlCached(activity,UserSession.getInstance().getWechatInfo().getHeadimgurl(),ivSharerHead);
        tvShareProductName.setText(goodsInfo.getGoods_name());
        // Amounts are in cents and dividing by 100f gives yuan. For example, a coupon_discount of
        // 500 shows ￥5.0, and a min_group_price of 1990 then gives an after-coupon price of (1990
        // - 500) / 100f = ￥14.9.
        tvCoupon.setText("优惠券￥"+(goodsInfo.getCoupon_discount()/100f));
        tvCouponPrice.setText("券后价￥"+((goodsInfo.getMin_group_price()-goodsInfo.getCoupon_discount())/100f));
        tvPriceNum.setText("￥"+FormatUtils.centsToYuanFloat(goodsInfo.getMin_group_price()));
        // Strikes through the original price so it reads as the figure before the coupon.
        tvPriceNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSharerName.setText("好友"+UserSession.getInstance().getWechatInfo().getNickname());
        tvSharerCode.setText("邀您享受小侠客购物优惠\n邀请码:"+UserSession.getInstance().getUserInfo().getCode());

        ImageUtils.displayUrl(activity,goodsInfo.getGoods_thumbnail_url(),ivShare);
        // The QR code is an 80dp square converted to pixels. It is built from shareUrl with the
        // launcher icon passed as its logo, then set as the image view's background.
        int qrCodeSize = DensityUtil.dpToPx(activity,80f);
        Bitmap logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        Bitmap qrCodeBitmap = QrCodeUtil.createQRCode(shareUrl, qrCodeSize,qrCodeSize, logoBitmap);
        Drawable drawable = new BitmapDrawable(qrCodeBitmap);
        ivQrCode.setBackground(drawable);

        tvSaveImg.setOnClickListener(v -> activity.runOnUiThread(() -> {
            // The card is drawn at its current laid-out size. createBitmap rejects a zero width or
            // height, so this relies on the layout having been measured by the time the text is
            // tapped.
            Bitmap bitmap = Bitmap.createBitmap(clShareImg.getWidth(), clShareImg.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            clShareImg.draw(canvas);
            // The file name is the goods id plus .jpg, so saving the same product twice uses the
            // same name.
            SaveImageUtils.saveImage(activity,bitmap,goodsInfo.getGoods_id()+".jpg");
        }));

    }

    public BaseDialog setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
        return this;
    }

    public BaseDialog setUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }
}
