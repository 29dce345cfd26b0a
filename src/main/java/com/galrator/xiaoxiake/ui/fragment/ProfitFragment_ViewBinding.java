/*
 * Looks up every view the profit screen needs in the inflated layout, stores those views on the
 * ProfitFragment, and gives each of the nine tappable views a click listener. The fragment's view
 * fields stay null until this constructor runs, so initViews depends on it having run first.
 * unbind reverses the work: it nulls the fragment's fields, detaches each listener and drops the
 * retained views. Only tvProfitEnter and tvChangeMoney are both fragment fields and click targets;
 * the other seven clickable views are held here only so their listeners can be removed. The class
 * follows ButterKnife's Unbinder contract.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.ui.callback.ProfitClickListener1;
import app.ui.callback.ProfitClickListener2;
import app.ui.callback.ProfitClickListener3;
import app.ui.callback.ProfitClickListener4;
import app.ui.callback.ProfitClickListener5;
import app.ui.callback.ProfitClickListener6;
import app.ui.callback.ProfitClickListener7;
import app.ui.callback.ProfitClickListener8;
import app.ui.callback.ProfitClickListener9;

public class ProfitFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field and uses it as the marker that the bindings are still live.
   */
  public ProfitFragment target;

  /**
   * These nine views are retained only so that unbind can clear their click listeners.
   */
  public View viewProfitEnter;

  public View viewChangeMoney;

  public View viewWithdraw;

  public View viewOrderDetail;

  public View viewEnterWallet;

  public View viewTeamEnter;

  public View viewEnterTeam;

  public View viewRewardEnter;

  public View viewEnterReward;

  @UiThread
  public ProfitFragment_ViewBinding(final ProfitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing from the
    // layout or the view has another type, so a layout change that drops one of these ids fails
    // here, at bind time.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field,
    // stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_profit_enter, "field 'tvProfitEnter' and method 'onViewClicked'");
    target.tvProfitEnter = Utils.castView(view, R.id.tv_profit_enter, "field 'tvProfitEnter'", TextView.class);
    viewProfitEnter = view;
    // Each clickable view gets its own listener object, built from this binding and the fragment.
    view.setOnClickListener(new ProfitClickListener1(this, target));
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    target.tvTodayProfit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tvTodayProfit'", TextView.class);
    target.tvWeekProfit = Utils.findRequiredViewAsType(source, R.id.tv_week_profit, "field 'tvWeekProfit'", TextView.class);
    target.tvNotArrivedMoney = Utils.findRequiredViewAsType(source, R.id.tv_not_arrived_money, "field 'tvNotArrivedMoney'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvDirectlyNum = Utils.findRequiredViewAsType(source, R.id.tv_directly_num, "field 'tvDirectlyNum'", TextView.class);
    target.tvAttachedNum = Utils.findRequiredViewAsType(source, R.id.tv_attached_num, "field 'tvAttachedNum'", TextView.class);
    target.tvTodayIncreaseNum = Utils.findRequiredViewAsType(source, R.id.tv_today_increase_num, "field 'tvTodayIncreaseNum'", TextView.class);
    target.tvWeekIncreaseNum = Utils.findRequiredViewAsType(source, R.id.tv_week_increase_num, "field 'tvWeekIncreaseNum'", TextView.class);
    target.tvMonthIncreaseNum = Utils.findRequiredViewAsType(source, R.id.tv_month_increase_num, "field 'tvMonthIncreaseNum'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_money, "field 'tvChangeMoney' and method 'onViewClicked'");
    target.tvChangeMoney = Utils.castView(view, R.id.tv_change_money, "field 'tvChangeMoney'", TextView.class);
    viewChangeMoney = view;
    view.setOnClickListener(new ProfitClickListener2(this, target));
    target.tvMonthExchange = Utils.findRequiredViewAsType(source, R.id.tv_month_exchange, "field 'tvMonthExchange'", TextView.class);
    target.tvMonthIncreaseReward = Utils.findRequiredViewAsType(source, R.id.tv_month_increase_reward, "field 'tvMonthIncreaseReward'", TextView.class);
    // srlProfit must be bound here because initViews sets its colours and its refresh listener
    // straight away.
    target.srlProfit = Utils.findRequiredViewAsType(source, R.id.srl_profit, "field 'srlProfit'", SwipeRefreshLayout.class);
    // The remaining seven click targets have no field on the fragment; they are only looked up,
    // kept and given listeners.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    viewWithdraw = view;
    view.setOnClickListener(new ProfitClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "method 'onViewClicked'");
    viewOrderDetail = view;
    view.setOnClickListener(new ProfitClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_enter_wallet, "method 'onViewClicked'");
    viewEnterWallet = view;
    view.setOnClickListener(new ProfitClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_team_enter, "method 'onViewClicked'");
    viewTeamEnter = view;
    view.setOnClickListener(new ProfitClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.iv_enter_team, "method 'onViewClicked'");
    viewEnterTeam = view;
    view.setOnClickListener(new ProfitClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reward_enter, "method 'onViewClicked'");
    viewRewardEnter = view;
    view.setOnClickListener(new ProfitClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.iv_enter_reward, "method 'onViewClicked'");
    viewEnterReward = view;
    view.setOnClickListener(new ProfitClickListener9(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitFragment target = this.target;
    // A second unbind throws because the first one cleared target; clearing it before touching the
    // fields marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released, and any
    // ProfitFragment code that reads them afterwards gets null.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvMoney = null;
    target.tvProfitEnter = null;
    target.tvTotalProfit = null;
    target.tvTodayProfit = null;
    target.tvWeekProfit = null;
    target.tvNotArrivedMoney = null;
    target.tvTotalNum = null;
    target.tvDirectlyNum = null;
    target.tvAttachedNum = null;
    target.tvTodayIncreaseNum = null;
    target.tvWeekIncreaseNum = null;
    target.tvMonthIncreaseNum = null;
    target.tvRewardMoney = null;
    target.tvChangeMoney = null;
    target.tvMonthExchange = null;
    target.tvMonthIncreaseReward = null;
    target.srlProfit = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls back
    // through this binding.
    viewProfitEnter.setOnClickListener(null);
    viewProfitEnter = null;
    viewChangeMoney.setOnClickListener(null);
    viewChangeMoney = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewOrderDetail.setOnClickListener(null);
    viewOrderDetail = null;
    viewEnterWallet.setOnClickListener(null);
    viewEnterWallet = null;
    viewTeamEnter.setOnClickListener(null);
    viewTeamEnter = null;
    viewEnterTeam.setOnClickListener(null);
    viewEnterTeam = null;
    viewRewardEnter.setOnClickListener(null);
    viewRewardEnter = null;
    viewEnterReward.setOnClickListener(null);
    viewEnterReward = null;
  }
}
