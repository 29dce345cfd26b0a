/*
 * Binds NewAgreementDialog's text and confirm views with Butterknife. No click listeners are
 * attached here, because the dialog sets the confirm listener itself in initViews, so unbind only
 * clears the two fields.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class NewAgreementDialog_ViewBinding implements Unbinder {
  public NewAgreementDialog target;

  /**
   * Throws if either id is missing or is not a TextView.
   */
  @UiThread
  public NewAgreementDialog_ViewBinding(NewAgreementDialog target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'textView'", TextView.class);
    target.tvConfirmBtn = Utils.findRequiredViewAsType(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewAgreementDialog target = this.target;
    // A second unbind call fails here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tvConfirmBtn = null;
  }
}
