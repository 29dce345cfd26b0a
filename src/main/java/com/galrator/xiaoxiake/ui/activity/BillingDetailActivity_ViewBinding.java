/*
 * Binds the billing screen's list and pull-to-refresh container onto a BillingDetailActivity, and
 * clears them again. The constructor looks both views up in the given root view and assigns them
 * to the activity's fields. unbind drops those references and can run only once for each binding.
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

public class BillingDetailActivity_ViewBinding implements Unbinder {
  public BillingDetailActivity target;

  @UiThread
  public BillingDetailActivity_ViewBinding(BillingDetailActivity target, View source) {
    this.target = target;

    target.rvBilling = Utils.findRequiredViewAsType(source, R.id.rv_billing, "field 'rvBilling'", RecyclerView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBilling = null;
    target.slRefresh = null;
  }
}
