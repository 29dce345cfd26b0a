/*
 * Binds the eleven view fields of ShareImageDialog from an inflated layout as a ButterKnife
 * Unbinder and clears them in unbind. No click listeners are attached here; the save action is
 * wired inside the dialog's initViews.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class ShareImageDialog_ViewBinding implements Unbinder {
  public ShareImageDialog target;

  @UiThread
  public ShareImageDialog_ViewBinding(ShareImageDialog target, View source) {
    this.target = target;

    target.clShareImg = Utils.findRequiredViewAsType(source, R.id.cl_share_img, "field 'clShareImg'", ConstraintLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShareProductName = Utils.findRequiredViewAsType(source, R.id.tv_share_product_name, "field 'tvShareProductName'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.ivSharerHead = Utils.findRequiredViewAsType(source, R.id.iv_sharer_head, "field 'ivSharerHead'", ImageView.class);
    target.tvSharerName = Utils.findRequiredViewAsType(source, R.id.tv_sharer_name, "field 'tvSharerName'", TextView.class);
    target.tvSharerCode = Utils.findRequiredViewAsType(source, R.id.tv_sharer_code, "field 'tvSharerCode'", TextView.class);
    target.tvSaveImg = Utils.findRequiredViewAsType(source, R.id.tv_save_img, "field 'tvSaveImg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImageDialog target = this.target;
    // Guards against a second unbind; target is nulled before the fields, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the dialog holds no views after unbinding; goodsInfo and shareUrl are
    // left as they were.
    target.clShareImg = null;
    target.ivShare = null;
    target.tvShareProductName = null;
    target.tvCouponPrice = null;
    target.tvPriceNum = null;
    target.tvCoupon = null;
    target.ivQrCode = null;
    target.ivSharerHead = null;
    target.tvSharerName = null;
    target.tvSharerCode = null;
    target.tvSaveImg = null;
  }
}
