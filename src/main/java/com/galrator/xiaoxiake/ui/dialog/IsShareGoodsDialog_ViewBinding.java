/*
 * Binds IsShareGoodsDialog to its layout with Butterknife: one lookup of the cancel view fills the
 * dialog's tvCancel field and receives the click listener, and unbind clears the field and the
 * listener once.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.IsShareGoodsDialogBindingClick;

public class IsShareGoodsDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then treats any later call as an error.
   */
  public IsShareGoodsDialog target;

  public View viewCancel;

  @UiThread
  public IsShareGoodsDialog_ViewBinding(IsShareGoodsDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new IsShareGoodsDialogBindingClick(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    IsShareGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and then the listener leaves nothing in the view or dialog pointing at
    // this binding.
    target.tvCancel = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
