/*
 * Connects a ShareDetailActivity to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * the target. Four of the views also get click listeners built from this binding and the target.
 * Those four views are kept in the binding's own fields so that unbind can remove their listeners
 * after it clears the target's view fields, and unbind may run only once per binding.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;
import com.youth.banner.Banner;

import app.listeners.ShareDetailClickListener;
import app.listeners.ShareDetailTapClickListener;
import app.listeners.ShareDetailViewClickListener;
import app.listeners.ShareDetailClickListener2;

public class ShareDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what makes a second unbind call
   * throw.
   */
  public ShareDetailActivity target;

  /**
   * This and the next three fields hold the clickable views only so unbind can detach their
   * listeners: shareView for tv_share, topView for tv_top, view for tv_buy and view2 for tv_home.
   */
  public View shareView;

  public View topView;

  public View view;

  public View view2;

  @UiThread
  public ShareDetailActivity_ViewBinding(final ShareDetailActivity target, View source) {
    this.target = target;

    // This local shadows the field of the same name, which is why the tv_buy step writes this.view
    // explicitly; a plain view below means the local.
    View view;
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'tvMoneyValue'", TextView.class);
    target.tvBaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_base_money, "field 'tvBaseMoney'", TextView.class);
    target.tvGoodsSale = Utils.findRequiredViewAsType(source, R.id.tv_goods_sale, "field 'tvGoodsSale'", TextView.class);
    target.shareMoneyNormal = Utils.findRequiredViewAsType(source, R.id.share_money_normal, "field 'shareMoneyNormal'", TextView.class);
    target.tvScoreDes = Utils.findRequiredViewAsType(source, R.id.tv_score_des, "field 'tvScoreDes'", TextView.class);
    target.tvScoreLogistics = Utils.findRequiredViewAsType(source, R.id.tv_score_logistics, "field 'tvScoreLogistics'", TextView.class);
    target.tvScoreService = Utils.findRequiredViewAsType(source, R.id.tv_score_service, "field 'tvScoreService'", TextView.class);
    target.tvGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'tvGoodsDescription'", TextView.class);
    // If tv_share is missing from the layout, the required lookup fails here, and the description
    // string names the field and click method in that error.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new ShareDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    topView = view;
    view.setOnClickListener(new ShareDetailTapClickListener(this, target));
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    target.svShare = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'svShare'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    this.view = view;
    view.setOnClickListener(new ShareDetailViewClickListener(this, target));
    // tv_home is bound only for its click listener; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    this.view2 = view;
    view.setOnClickListener(new ShareDetailClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDetailActivity target = this.target;
    // Copying and then clearing target before any other work means a repeated unbind finds null
    // and throws instead of running a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGoods = null;
    target.tvGoodsTitle = null;
    target.tvPrice = null;
    target.tvMoneyValue = null;
    target.tvBaseMoney = null;
    target.tvGoodsSale = null;
    target.shareMoneyNormal = null;
    target.tvScoreDes = null;
    target.tvScoreLogistics = null;
    target.tvScoreService = null;
    target.tvGoodsDescription = null;
    target.tvShare = null;
    target.tvTop = null;
    target.rvShare = null;
    target.svShare = null;
    target.tvBuy = null;

    // The four stored views are still referenced at this point; detaching their listeners and then
    // dropping them leaves the binding holding no views.
    shareView.setOnClickListener(null);
    shareView = null;
    topView.setOnClickListener(null);
    topView = null;
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
