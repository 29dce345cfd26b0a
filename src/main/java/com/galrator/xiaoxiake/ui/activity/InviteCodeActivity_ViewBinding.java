/*
 * Fills InviteCodeActivity's input field, submit text view, banner image and scan icon from the
 * inflated layout, and clears them on unbind. The activity's initViews sets click listeners on
 * codeTextView and ivScan, so binding must come first. unbind nulls target before the fields, so
 * it runs once and a second call throws.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  public InviteCodeActivity target;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target, View source) {
    this.target = target;

    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.invite_edit, "field 'codeEditText'", EditText.class);
    // invite_login_tv is the id that InviteCodeActivity.onClick matches in order to submit the
    // typed code.
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.invite_login_tv, "field 'codeTextView'", TextView.class);
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditText = null;
    target.codeTextView = null;
    target.ivInvite = null;
    target.ivScan = null;
  }
}
