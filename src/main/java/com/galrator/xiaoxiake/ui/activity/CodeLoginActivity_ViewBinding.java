/*
 * ButterKnife-style binder for the login screen. The constructor looks up each required view in
 * source and assigns six fields on the activity. It gives six clickable views each their own
 * listener instance, which holds this binding and the activity. unbind nulls those fields, removes
 * the listeners and clears target, so a second call throws IllegalStateException.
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
import com.galrator.xiaoxiake.ui.view.SmsButtonView;

import app.listeners.CodeLoginActionClickListener;
import app.listeners.CodeLoginBindClickListener;
import app.listeners.CodeLoginPressClickListener;
import app.listeners.CodeLoginTapClickListener;
import app.listeners.CodeLoginUiClickListener;
import app.listeners.CodeLoginViewClickListener;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as already cleared.
   */
  public CodeLoginActivity target;

  /**
   * Clickable views are stored here as well, so unbind can still remove their listeners after the
   * activity fields are nulled.
   */
  public View etPhoneNumView;

  public View btnLoginView;

  public View btnGetCodeView;

  public View passToLoginView;

  public View weChatLogoView;

  public View agreeView;

  @UiThread
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum' and method 'uiClick'");
    target.etPhoneNum = Utils.castView(view, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    etPhoneNumView = view;
    // The phone field gets a click listener in addition to the text watcher and focus listener
    // that the activity adds.
    view.setOnClickListener(new CodeLoginViewClickListener(this,target));
    // The code field is found and cast in one step and gets no click listener.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'uiClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new CodeLoginBindClickListener(this,target));
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login_img, "field 'ivLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sv_send_code_btn, "field 'btnGetCode' and method 'uiClick'");
    target.btnGetCode = Utils.castView(view, R.id.sv_send_code_btn, "field 'btnGetCode'", SmsButtonView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new CodeLoginTapClickListener(this,target));
    // This view has no activity field; it is kept only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_pass_to_login_btn, "method 'uiClick'");
    passToLoginView = view;
    view.setOnClickListener(new CodeLoginPressClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_weichat_logo, "method 'uiClick'");
    weChatLogoView = view;
    view.setOnClickListener(new CodeLoginActionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'uiClick'");
    agreeView = view;
    view.setOnClickListener(new CodeLoginUiClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before this.target is cleared, so the fields below can still be
    // nulled.
    CodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etCode = null;
    target.btnLogin = null;
    target.tvErrorTip = null;
    target.ivLogin = null;
    target.btnGetCode = null;

    // Setting each listener to null drops the listener's references to the binding and the
    // activity.
    etPhoneNumView.setOnClickListener(null);
    etPhoneNumView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    passToLoginView.setOnClickListener(null);
    passToLoginView = null;
    weChatLogoView.setOnClickListener(null);
    weChatLogoView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
