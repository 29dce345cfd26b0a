/*
 * Binds OrderSearchActivity's views from the inflated layout: it puts the search box and the order
 * list into the activity's fields and sets a click listener on the search trigger view. unbind
 * undoes this once by clearing the fields and the listener. A second call to unbind throws
 * IllegalStateException.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.OrderSearchClickListener;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  public OrderSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  public View searchView;

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearchTitle'", EditText.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new OrderSearchClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled first, which marks the binding as cleared before
    // the fields are reset.
    OrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchTitle = null;
    target.rvOrder = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
