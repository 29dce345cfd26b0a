/*
 * Binds SettingActivity's version label into its field and sets separate click listeners on the
 * update-check and change-password rows. Both row views are kept so that unbind can detach the
 * listeners. unbind clears the field and both listeners once; a second call throws
 * IllegalStateException.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.SettingClickListener;
import app.listeners.SettingTapClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View checkUpdateView;

  public View changePasswordView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Each row gets its own listener class, and each listener receives this binding and the
    // activity.
    view = Utils.findRequiredView(source, R.id.cl_check_update, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new SettingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.cl_change_password, "method 'onViewClicked'");
    changePasswordView = view;
    view.setOnClickListener(new SettingTapClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
