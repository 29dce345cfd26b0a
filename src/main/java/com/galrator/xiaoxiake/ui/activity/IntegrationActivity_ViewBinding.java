/*
 * Binds the points screen's total text, two lists and refresh layout onto the activity, and
 * attaches a click listener only to the history link, leading to the activity's click handler.
 * unbind clears the four fields and that listener, and throws on a second call.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.IntegrationClickListener;

public class IntegrationActivity_ViewBinding implements Unbinder {
  public IntegrationActivity target;

  /**
   * The history link has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  public View historicalMissionView;

  @UiThread
  public IntegrationActivity_ViewBinding(final IntegrationActivity target, View source) {
    this.target = target;

    View view;
    target.tvIntegration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'tvIntegration'", TextView.class);
    target.rvExchange = Utils.findRequiredViewAsType(source, R.id.rv_exchange, "field 'rvExchange'", RecyclerView.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    target.srlMine = Utils.findRequiredViewAsType(source, R.id.srl_mine, "field 'srlMine'", SwipeRefreshLayout.class);
    // Looked up as a plain View, and its description names only the method, because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_historical_mission, "method 'onViewClicked'");
    historicalMissionView = view;
    view.setOnClickListener(new IntegrationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvIntegration = null;
    target.rvExchange = null;
    target.rvMore = null;
    target.srlMine = null;

    historicalMissionView.setOnClickListener(null);
    historicalMissionView = null;
  }
}
