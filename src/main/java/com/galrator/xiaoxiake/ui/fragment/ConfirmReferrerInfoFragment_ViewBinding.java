/*
 * Butter Knife binding that finds the referrer avatar, name and both buttons, gives each button
 * its own click listener, and on unbind detaches those listeners and clears the fragment's fields.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.ui.callback.ConfirmReferrerClickListener;
import app.ui.callback.ReferrerClickListener;

public class ConfirmReferrerInfoFragment_ViewBinding implements Unbinder {
  public ConfirmReferrerInfoFragment target;

  /**
   * The button views are kept so unbind can detach their click listeners.
   */
  public View confirmBtnView;

  public View infoErrorBtnView;

  @UiThread
  public ConfirmReferrerInfoFragment_ViewBinding(final ConfirmReferrerInfoFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvatarImg = Utils.findRequiredViewAsType(source, R.id.xv_referrer_avatar, "field 'ivAvatarImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_referrer_name, "field 'tvUserName'", TextView.class);
    // Each button must exist in the layout, or findRequiredView throws. Its listener holds both
    // this binding and the target fragment.
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new ReferrerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_info_error_btn, "method 'onClick'");
    infoErrorBtnView = view;
    view.setOnClickListener(new ConfirmReferrerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmReferrerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatarImg = null;
    target.tvUserName = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // at the fragment.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    infoErrorBtnView.setOnClickListener(null);
    infoErrorBtnView = null;
  }
}
