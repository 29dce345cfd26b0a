/*
 * Binds IntegrationDetailActivity's list and pull-to-refresh views from an inflated layout and
 * clears them again. The constructor looks up each view by id and writes it into the activity's
 * public fields. unbind nulls those fields and the stored target, so it can run once and a second
 * call throws.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class IntegrationDetailActivity_ViewBinding implements Unbinder {
  public IntegrationDetailActivity target;

  @UiThread
  public IntegrationDetailActivity_ViewBinding(IntegrationDetailActivity target, View source) {
    this.target = target;

    // The lookup fails at bind time if the layout has no rv_detail view or that view is not a
    // RecyclerView.
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;
    target.slRefresh = null;
  }
}
