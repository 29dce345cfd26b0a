/*
 * Binds a TaskDetailActivity's view fields to the views of its layout and clears them again. The
 * constructor looks up each view by id and casts it. Only tv_do_task also gets a click listener,
 * and its view is kept in the view field so unbind can detach that listener. unbind throws if it
 * is called a second time.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.TaskDetailClickListener;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the repeated-unbind check tests.
   */
  public TaskDetailActivity target;

  public View view;

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvTaskInfo = Utils.findRequiredViewAsType(source, R.id.rv_task_info, "field 'rvTaskInfo'", RecyclerView.class);
    // tv_do_task is fetched as a plain View first so the same object can be cast into the target's
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_do_task, "field 'tvDoTask' and method 'onViewClicked'");
    target.tvDoTask = Utils.castView(view, R.id.tv_do_task, "field 'tvDoTask'", TextView.class);
    this.view = view;
    view.setOnClickListener(new TaskDetailClickListener(this, target));
    target.tvNetName = Utils.findRequiredViewAsType(source, R.id.tv_net_name, "field 'tvNetName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.nswTask = Utils.findRequiredViewAsType(source, R.id.nsw_task, "field 'nswTask'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // target is read into a local and cleared before the fields are reset, so any later call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTaskInfo = null;
    target.tvDoTask = null;
    target.tvNetName = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvMobile = null;
    target.nswTask = null;

    // Removing the listener built from this binding and the target, then dropping view, leaves the
    // binding holding no views.
    view.setOnClickListener(null);
    view = null;
  }
}
