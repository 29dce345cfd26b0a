/*
 * Binds QrcodeDialog to its layout with Butterknife: the constructor fills the avatar, name, code
 * and QR image fields and puts a click listener on the copy text view, keeping that view so unbind
 * can detach it. unbind clears all four fields and the listener and can run only once.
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

import app.dialog.listener.QrcodeDialogBindingClick;

public class QrcodeDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as cleared.
   */
  public QrcodeDialog target;

  public View viewCopyText;

  @UiThread
  public QrcodeDialog_ViewBinding(QrcodeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserGrade = Utils.findRequiredViewAsType(source, R.id.tv_user_grade, "field 'tvUserGrade'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // The copy view is kept only so unbind can remove its listener; it is not assigned to any
    // dialog field.
    view = Utils.findRequiredView(source, R.id.tv_copy_text, "method 'onViewClicked'");
    viewCopyText = view;
    view.setOnClickListener(new QrcodeDialogBindingClick(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    QrcodeDialog target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserGrade = null;
    target.ivQrCode = null;

    // Removing the listener drops the view's reference to the binding and the dialog.
    viewCopyText.setOnClickListener(null);
    viewCopyText = null;
  }
}
