/*
 * Binds SetMobileDialog's views and click listeners from an inflated layout as a ButterKnife
 * Unbinder, and undoes both in unbind. The constructor writes the dialog's four view fields and
 * keeps the three clickable views so unbind can detach their listeners.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.dialog.listener.SetMobileDialogClickTwo;
import app.dialog.listener.SetMobileDialogClickThree;
import app.dialog.listener.SetMobileDialogClickOne;

import com.galrator.xiaoxiake.R;

public class SetMobileDialog_ViewBinding implements Unbinder {
  public SetMobileDialog target;

  public View viewGetVerify;

  public View viewDismiss;

  public View viewDoTask;

  @UiThread
  public SetMobileDialog_ViewBinding(SetMobileDialog target, View source) {
    this.target = target;

    View view;
    target.tvVerifyPhone = Utils.findRequiredViewAsType(source, R.id.tv_verify_phone, "field 'tvVerifyPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_get_verify is both a field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    viewGetVerify = view;
    view.setOnClickListener(new SetMobileDialogClickOne(this,target));
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onViewClicked'");
    viewDismiss = view;
    view.setOnClickListener(new SetMobileDialogClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.tv_do_task, "method 'onViewClicked'");
    viewDoTask = view;
    view.setOnClickListener(new SetMobileDialogClickThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMobileDialog target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerifyPhone = null;
    target.etPhone = null;
    target.tvGetVerify = null;
    target.etVerify = null;

    // Listeners are removed through the kept references; iv_dismiss and tv_do_task have no field
    // on the dialog, so these are the only handles to them.
    viewGetVerify.setOnClickListener(null);
    viewGetVerify = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewDoTask.setOnClickListener(null);
    viewDoTask = null;
  }
}
