/*
 * ButterKnife binding that fills RedeemPointsDialog's view fields from the inflated layout and
 * attaches click listeners to the dismiss icon and the do-task button, whose descriptions name
 * onViewClicked as their target. unbind reverses this: it clears the target's fields, detaches
 * both click listeners and drops the references. A binding can be unbound only once.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.view.AmountView;

import app.dialog.listener.RedeemPointsDialogBindingClick;
import app.dialog.listener.RedeemPointsDialogBindingClickAlt;

public class RedeemPointsDialog_ViewBinding implements Unbinder {
  public RedeemPointsDialog target;

  /**
   * Kept so unbind can remove the click listener from the dismiss icon.
   */
  public View ivDismissView;

  /**
   * Kept so unbind can remove the click listener from the do-task button.
   */
  public View tvDoTaskView;

  @UiThread
  public RedeemPointsDialog_ViewBinding(final RedeemPointsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The same view is both stored in a field and given a click listener, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onViewClicked'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    ivDismissView = view;
    view.setOnClickListener(new RedeemPointsDialogBindingClick(this, target));
    target.tvRedeemTip = Utils.findRequiredViewAsType(source, R.id.tv_redeem_tip, "field 'tvRedeemTip'", TextView.class);
    target.avNum = Utils.findRequiredViewAsType(source, R.id.av_num, "field 'avNum'", AmountView.class);
    target.tvRedeemIntegral = Utils.findRequiredViewAsType(source, R.id.tv_redeem_integral, "field 'tvRedeemIntegral'", TextView.class);
    target.tvSurplusIntegral = Utils.findRequiredViewAsType(source, R.id.tv_surplus_integral, "field 'tvSurplusIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_do_task, "field 'tvDoTask' and method 'onViewClicked'");
    target.tvDoTask = Utils.castView(view, R.id.tv_do_task, "field 'tvDoTask'", TextView.class);
    tvDoTaskView = view;
    view.setOnClickListener(new RedeemPointsDialogBindingClickAlt(this, target));
    target.rgRedeemChoose = Utils.findRequiredViewAsType(source, R.id.rg_redeem_choose, "field 'rgRedeemChoose'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemPointsDialog target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDismiss = null;
    target.tvRedeemTip = null;
    target.avNum = null;
    target.tvRedeemIntegral = null;
    target.tvSurplusIntegral = null;
    target.tvDoTask = null;
    target.rgRedeemChoose = null;

    // Detaching the listeners lets the views drop their references to this binding and the dialog.
    ivDismissView.setOnClickListener(null);
    ivDismissView = null;
    tvDoTaskView.setOnClickListener(null);
    tvDoTaskView = null;
  }
}
