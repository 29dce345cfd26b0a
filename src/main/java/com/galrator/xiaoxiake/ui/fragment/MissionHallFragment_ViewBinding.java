/*
 * Binds the list and refresh layout of MissionHallFragment by resource id on construction and
 * clears both fields on unbind. findRequiredViewAsType throws when an id is missing or the view
 * has another class, naming the field in the message.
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

public class MissionHallFragment_ViewBinding implements Unbinder {
  public MissionHallFragment target;

  @UiThread
  public MissionHallFragment_ViewBinding(MissionHallFragment target, View source) {
    this.target = target;

    target.rvTaskHall = Utils.findRequiredViewAsType(source, R.id.rv_task_hall, "field 'rvTaskHall'", RecyclerView.class);
    target.srlTaskHall = Utils.findRequiredViewAsType(source, R.id.srl_task_hall, "field 'srlTaskHall'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionHallFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTaskHall = null;
    target.srlTaskHall = null;
  }
}
