/*
 * Connects AccountLoginActivity's fields to views found under source and sets click listeners on
 * the login button, the code-login text, the logo image and the agreement text. unbind undoes both
 * steps. It may run only once, because a second call finds target null and throws. Each clickable
 * view is kept in a field so that unbind can remove its listener.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.AccountLoginClickListener4;
import app.listeners.AccountLoginClickListener1;
import app.listeners.AccountLoginClickListener2;
import app.listeners.AccountLoginClickListener3;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  public AccountLoginActivity target;

  public View view2131296371;

  public View view2131296486;

  public View view2131296572;

  public View view2131296584;

  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login_img, "field 'ivLogin'", ImageView.class);
    // The login button is found once as a plain View and then cast, because the same view is both
    // a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new AccountLoginClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_code_to_login_btn, "method 'onViewClicked'");
    view2131296584 = view;
    view.setOnClickListener(new AccountLoginClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_weichat_logo, "method 'onViewClicked'");
    view2131296486 = view;
    view.setOnClickListener(new AccountLoginClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    view2131296572 = view;
    view.setOnClickListener(new AccountLoginClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.target;
    // Stops a second unbind from running against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPass = null;
    target.tvErrorTip = null;
    target.ivLogin = null;
    target.btnLogin = null;

    // Removing each listener drops the view's hold on the listener, which was built with this
    // binding and the activity.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
  }
}
