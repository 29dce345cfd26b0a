/*
 * Connects FriendBoostDialog to its inflated layout. It stores the tip image and the action button
 * in the dialog's fields and attaches one click listener, built with this binding and the dialog,
 * to the button. unbind clears both fields and removes the listener, and it throws if it is called
 * a second time.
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

import app.dialog.listener.FriendBoostClickListener;

public class FriendBoostDialog_ViewBinding implements Unbinder {
  public FriendBoostDialog target;

  public View tvBehaviorBtnView;

  @UiThread
  public FriendBoostDialog_ViewBinding(FriendBoostDialog target, View source) {
    this.target = target;

    View view;
    target.ivImgTip = Utils.findRequiredViewAsType(source, R.id.iv_img_tip, "field 'ivImgTip'", ImageView.class);
    // The button is both stored and wired for clicks, so it is looked up as a View and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_behavior_btn, "field 'tvBehaviorBtn' and method 'onViewClicked'");
    target.tvBehaviorBtn = Utils.castView(view, R.id.tv_behavior_btn, "field 'tvBehaviorBtn'", TextView.class);
    // Kept only so that unbind can remove the click listener.
    tvBehaviorBtnView = view;
    view.setOnClickListener(new FriendBoostClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendBoostDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check.
    this.target = null;

    target.ivImgTip = null;
    target.tvBehaviorBtn = null;

    // Removing the listener means the button no longer refers to the binding or the dialog.
    tvBehaviorBtnView.setOnClickListener(null);
    tvBehaviorBtnView = null;
  }
}
