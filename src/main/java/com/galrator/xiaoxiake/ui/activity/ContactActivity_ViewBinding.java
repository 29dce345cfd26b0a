/*
 * Looks up the contact page's three texts and QR image in the inflated view and stores them on the
 * activity, then attaches a click listener to the image that leads to the activity's click
 * handler. unbind clears the four fields and detaches that listener, and throws if called a second
 * time.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.ContactClickListener;

public class ContactActivity_ViewBinding implements Unbinder {
  public ContactActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's own image field has been
   * nulled.
   */
  public View wechatCodeView;

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.tvContactFirstStep = Utils.findRequiredViewAsType(source, R.id.tv_contact_first_step, "field 'tvContactFirstStep'", TextView.class);
    target.tvContactSecondStep = Utils.findRequiredViewAsType(source, R.id.tv_contact_second_step, "field 'tvContactSecondStep'", TextView.class);
    // Fetched as a plain View first so one reference can be cast into the field, kept for unbind
    // and given the listener; the description string names both uses and appears in the error when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_contact_wechat_code, "field 'ivContactWechatCode' and method 'onViewClicked'");
    target.ivContactWechatCode = Utils.castView(view, R.id.iv_contact_wechat_code, "field 'ivContactWechatCode'", ImageView.class);
    wechatCodeView = view;
    view.setOnClickListener(new ContactClickListener(this, target));
    target.tvContactPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_num, "field 'tvContactPhoneNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvContactFirstStep = null;
    target.tvContactSecondStep = null;
    target.ivContactWechatCode = null;
    target.tvContactPhoneNum = null;

    wechatCodeView.setOnClickListener(null);
    wechatCodeView = null;
  }
}
