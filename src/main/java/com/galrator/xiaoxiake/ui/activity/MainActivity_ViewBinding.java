/*
 * Wires MainActivity's tv_login view to a MainClickListener built from this binding and the
 * activity. The view is kept in loginView so that unbind can detach the listener later. unbind
 * clears target and the listener, and a second call throws because target is already null.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.MainClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View loginView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new MainClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
