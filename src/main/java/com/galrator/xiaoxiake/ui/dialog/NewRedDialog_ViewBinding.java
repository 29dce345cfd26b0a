/*
 * Binds NewRedDialog's close image with Butterknife: the constructor attaches one click listener
 * and keeps the view, and unbind removes it once. The dialog has no bound fields, so nothing on
 * the dialog is cleared.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.NewRedDialogBindingClick;

public class NewRedDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a repeated unbind.
   */
  public NewRedDialog target;

  public View viewCancelBtn;

  @UiThread
  public NewRedDialog_ViewBinding(NewRedDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks iv_cancel_btn; the view is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_cancel_btn, "method 'onViewClicked'");
    viewCancelBtn = view;
    view.setOnClickListener(new NewRedDialogBindingClick(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    NewRedDialog target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listener drops the view's reference to the binding and dialog.
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
