/*
 * Binds HasPhoneDialog to its inflated layout with Butterknife. The constructor looks up the phone
 * TextView and three clickable views by id, giving each clickable a listener built from this
 * binding and the dialog, and keeps those views so unbind can later detach the listeners and clear
 * every reference.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.HasPhoneClickListener;
import app.dialog.listener.HasPhoneClickListener2;
import app.dialog.listener.HasPhoneClickListener3;

public class HasPhoneDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to tell whether the binding is already cleared.
   */
  public HasPhoneDialog target;

  public View viewDismiss;

  public View viewDoTask;

  public View viewChangeNumber;

  @UiThread
  public HasPhoneDialog_ViewBinding(HasPhoneDialog target, View source) {
    this.target = target;

    View view;
    // Butterknife throws if the id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    target.tvExistPhone = Utils.findRequiredViewAsType(source, R.id.tv_exist_phone, "field 'tvExistPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onViewClicked'");
    viewDismiss = view;
    // Each listener holds both this binding and the dialog.
    view.setOnClickListener(new HasPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_do_task, "method 'onViewClicked'");
    viewDoTask = view;
    view.setOnClickListener(new HasPhoneClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_change_number, "method 'onViewClicked'");
    viewChangeNumber = view;
    view.setOnClickListener(new HasPhoneClickListener3(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    HasPhoneDialog target = this.target;
    // A second unbind call fails here, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExistPhone = null;

    // Removing the listeners drops the references from the views back to the binding and the
    // dialog.
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewDoTask.setOnClickListener(null);
    viewDoTask = null;
    viewChangeNumber.setOnClickListener(null);
    viewChangeNumber = null;
  }
}
