/*
 * Fills the seven view fields of ProfitCommissionFragment by resource id from the inflated layout
 * and nulls them all again on unbind. findRequiredViewAsType throws when an id is missing or the
 * view class differs, naming the field in the message.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class ProfitCommissionFragment_ViewBinding implements Unbinder {
  public ProfitCommissionFragment target;

  @UiThread
  public ProfitCommissionFragment_ViewBinding(ProfitCommissionFragment target, View source) {
    this.target = target;

    // Two TabLayouts, three TextViews, the list and the refresh layout are bound here, the same
    // seven fields that unbind clears.
    target.tlTimeTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_time_tab, "field 'tlTimeTabLayout'", TabLayout.class);
    target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvSettle'", TextView.class);
    target.tvUnsettle = Utils.findRequiredViewAsType(source, R.id.tv_unsettle, "field 'tvUnsettle'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tlStatusTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_status_tab, "field 'tlStatusTabLayout'", TabLayout.class);
    target.rvProfitCommission = Utils.findRequiredViewAsType(source, R.id.rv_profit_commission, "field 'rvProfitCommission'", RecyclerView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitCommissionFragment target = this.target;
    // Throws on a second unbind; target is nulled before the fields are cleared, so the check
    // catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the fragment with no view references once the bindings are
    // released.
    target.tlTimeTabLayout = null;
    target.tvSettle = null;
    target.tvUnsettle = null;
    target.tvTimeTitle = null;
    target.tlStatusTabLayout = null;
    target.rvProfitCommission = null;
    target.slRefresh = null;
  }
}
