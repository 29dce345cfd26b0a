/*
 * Butter Knife binding that finds the list and the refresh layout in the inflated view, stores
 * them in the fragment's public fields, and sets those fields back to null on unbind.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class AmountReturnFragment_ViewBinding implements Unbinder {
  public AmountReturnFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or has another view type, so the layout must
   * contain both views.
   */
  @UiThread
  public AmountReturnFragment_ViewBinding(AmountReturnFragment target, View source) {
    this.target = target;

    target.rvAmount = Utils.findRequiredViewAsType(source, R.id.rv_amount, "field 'rvAmount'", RecyclerView.class);
    target.srlAmountReturn = Utils.findRequiredViewAsType(source, R.id.srl_amount_return, "field 'srlAmountReturn'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountReturnFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAmount = null;
    target.srlAmountReturn = null;
  }
}
