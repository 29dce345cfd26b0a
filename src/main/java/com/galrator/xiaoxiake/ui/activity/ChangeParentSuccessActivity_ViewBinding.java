/*
 * Binds the success icon and tip text onto a ChangeParentSuccessActivity, and wires the
 * back-to-personal-center view to a click listener. The constructor looks up each view by id in
 * the given root view. unbind clears the fields and removes the listener, and can run only once.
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

import app.listeners.ChangeParentSuccessClickListener;

public class ChangeParentSuccessActivity_ViewBinding implements Unbinder {
  public ChangeParentSuccessActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  public View viewTvBackPersonalCenter;

  @UiThread
  public ChangeParentSuccessActivity_ViewBinding(ChangeParentSuccessActivity target, View source) {
    this.target = target;

    target.ivSuccessSign = Utils.findRequiredViewAsType(source, R.id.iv_success_sign, "field 'ivSuccessSign'", ImageView.class);
    target.tvSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_success_tip, "field 'tvSuccessTip'", TextView.class);
    // Only the click is bound here; this view is not stored on the activity.
    View view = Utils.findRequiredView(source, R.id.tv_back_personal_center, "method 'onViewClicked'");
    viewTvBackPersonalCenter = view;
    // The listener receives this binding and the activity.
    view.setOnClickListener(new ChangeParentSuccessClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeParentSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuccessSign = null;
    target.tvSuccessTip = null;

    // Detaches the listener so the view holds no reference back to the cleared binding.
    viewTvBackPersonalCenter.setOnClickListener(null);
    viewTvBackPersonalCenter = null;
  }
}
