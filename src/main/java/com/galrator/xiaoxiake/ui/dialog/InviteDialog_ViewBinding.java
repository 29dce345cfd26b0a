/*
 * Binds InviteDialog to its layout with Butterknife: the constructor fills the logo and nickname
 * fields and puts click listeners on the cancel and confirm views, keeping those two views so
 * unbind can detach the listeners and clear the dialog's fields exactly once.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.InviteDialogBindingClick;
import app.dialog.listener.InviteDialogBindingClickAlt;

public class InviteDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  public InviteDialog target;

  public View viewCancel;

  public View viewSure;

  @UiThread
  public InviteDialog_ViewBinding(InviteDialog target, View source) {
    this.target = target;

    View view;
    // Throws if either id is absent from the layout or has the wrong view type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    // The view is kept in a field only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new InviteDialogBindingClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new InviteDialogBindingClickAlt(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    InviteDialog target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvNickName = null;

    // Clearing the listeners removes the views' references to the binding and dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
