/*
 * Binds the refresh layout and list of OrderDetailFragment by id when constructed and nulls those
 * fields in unbind. The lookups throw if an id is missing or the view class differs. unbind throws
 * on a second call, because the first clears target.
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

public class OrderDetailFragment_ViewBinding implements Unbinder {
  public OrderDetailFragment target;

  @UiThread
  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    this.target = target;

    target.srlOrderDetail = Utils.findRequiredViewAsType(source, R.id.srl_order_detail, "field 'srlOrderDetail'", SwipeRefreshLayout.class);
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlOrderDetail = null;
    target.rvOrderDetail = null;
  }
}
