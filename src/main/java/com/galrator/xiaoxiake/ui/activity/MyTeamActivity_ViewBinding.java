/*
 * Binds the team screen's three summary text views, the two tab labels and the two underline views
 * onto the activity's fields, and sets them all to null on unbind.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  public MyTeamActivity target;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the quoted field when the id is missing or the
    // view is not a TextView.
    target.tvTeamTotal = Utils.findRequiredViewAsType(source, R.id.tv_team_total, "field 'tvTeamTotal'", TextView.class);
    target.tvTeamCommission = Utils.findRequiredViewAsType(source, R.id.tv_team_commission, "field 'tvTeamCommission'", TextView.class);
    target.tvTeamOrder = Utils.findRequiredViewAsType(source, R.id.tv_team_order, "field 'tvTeamOrder'", TextView.class);
    target.tvDirectBtn = Utils.findRequiredViewAsType(source, R.id.tv_direct, "field 'tvDirectBtn'", TextView.class);
    // The underline views are looked up without a type check because their fields are plain View.
    target.viewDirectLine = Utils.findRequiredView(source, R.id.view_direct_line, "field 'viewDirectLine'");
    target.tvNextBtn = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNextBtn'", TextView.class);
    target.viewNextLine = Utils.findRequiredView(source, R.id.view_next_line, "field 'viewNextLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    this.target = null;

    target.tvTeamTotal = null;
    target.tvTeamCommission = null;
    target.tvTeamOrder = null;
    target.tvDirectBtn = null;
    target.viewDirectLine = null;
    target.tvNextBtn = null;
    target.viewNextLine = null;
  }
}
