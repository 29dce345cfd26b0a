/*
 * ButterKnife binding for RushBoostDialog that binds no fields and only attaches click listeners
 * to the two share buttons. Each listener object receives this binding and the dialog. unbind
 * nulls the target, detaches both listeners and drops the view references, and throws if called
 * twice.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.RushBoostDialogBindingClick;
import app.dialog.listener.RushBoostDialogBindingClickAlt;

public class RushBoostDialog_ViewBinding implements Unbinder {
  public RushBoostDialog target;

  public View shareZoneView;

  public View shareFriendView;

  @UiThread
  public RushBoostDialog_ViewBinding(final RushBoostDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the layout must contain both share
    // buttons.
    view = Utils.findRequiredView(source, R.id.share_to_zone, "method 'onViewClicked'");
    shareZoneView = view;
    view.setOnClickListener(new RushBoostDialogBindingClick(this, target));
    view = Utils.findRequiredView(source, R.id.share_to_friend, "method 'onViewClicked'");
    shareFriendView = view;
    view.setOnClickListener(new RushBoostDialogBindingClickAlt(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the views' references to the listener objects, which hold the
    // dialog.
    shareZoneView.setOnClickListener(null);
    shareZoneView = null;
    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
  }
}
