/*
 * Binds the five views of the platform records screen onto the fragment and clears them again in
 * unbind. No click listeners are set here; the tab and refresh listeners come from initViews. Each
 * lookup throws at bind time if its id is missing or the view has another type.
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

public class ProfitPlatformFragment_ViewBinding implements Unbinder {
  public ProfitPlatformFragment target;

  @UiThread
  public ProfitPlatformFragment_ViewBinding(ProfitPlatformFragment target, View source) {
    this.target = target;

    target.tlTimeTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_time, "field 'tlTimeTabLayout'", TabLayout.class);
    target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvSettle'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.rvProfitSystem = Utils.findRequiredViewAsType(source, R.id.rv_profit_system, "field 'rvProfitSystem'", RecyclerView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitPlatformFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so later reads of them fail.
    target.tlTimeTabLayout = null;
    target.tvSettle = null;
    target.tvTimeTitle = null;
    target.rvProfitSystem = null;
    target.slRefresh = null;
  }
}
