/*
 * Connects ForgetPasswordDialog to its inflated layout. It stores five views in the dialog's
 * fields and gives each of four clickable views its own listener, built with this binding and the
 * dialog. Those views are the get-code button, the visibility icon, the close icon and the submit
 * button. It keeps a reference to each clickable view so that unbind can remove the listeners.
 * unbind clears everything and may be called only once.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.ForgetPasswordClickListener;
import app.dialog.listener.ForgetPasswordClickListener2;
import app.dialog.listener.ForgetPasswordClickListener3;
import app.dialog.listener.ForgetPasswordClickListener4;

public class ForgetPasswordDialog_ViewBinding implements Unbinder {
  public ForgetPasswordDialog target;

  /**
   * One reference for each view that has a click listener. The close and submit views have no
   * field on the dialog, so these are their only references.
   */
  public View tvGetVerifyView;

  public View ivPasswordTypeView;

  public View ivDismissView;

  public View tvDoTaskView;

  @UiThread
  public ForgetPasswordDialog_ViewBinding(ForgetPasswordDialog target, View source) {
    this.target = target;

    View view;
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // The get-code button and the visibility icon are both stored as fields and wired for clicks,
    // so each is looked up as a View and then cast to its type.
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    tvGetVerifyView = view;
    view.setOnClickListener(new ForgetPasswordClickListener(this, target));
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_type, "field 'ivPasswordType' and method 'onViewClicked'");
    target.ivPasswordType = Utils.castView(view, R.id.iv_password_type, "field 'ivPasswordType'", ImageView.class);
    ivPasswordTypeView = view;
    view.setOnClickListener(new ForgetPasswordClickListener2(this, target));
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The close and submit views are wired for clicks only.
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onViewClicked'");
    ivDismissView = view;
    view.setOnClickListener(new ForgetPasswordClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_do_task, "method 'onViewClicked'");
    tvDoTaskView = view;
    view.setOnClickListener(new ForgetPasswordClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordDialog target = this.target;
    // A second call throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerify = null;
    target.tvGetVerify = null;
    target.etPassword = null;
    target.ivPasswordType = null;
    target.tvPhone = null;

    // Each listener is set to null before its view reference is dropped, so the views stop calling
    // into the dialog.
    tvGetVerifyView.setOnClickListener(null);
    tvGetVerifyView = null;
    ivPasswordTypeView.setOnClickListener(null);
    ivPasswordTypeView = null;
    ivDismissView.setOnClickListener(null);
    ivDismissView = null;
    tvDoTaskView.setOnClickListener(null);
    tvDoTaskView = null;
  }
}
