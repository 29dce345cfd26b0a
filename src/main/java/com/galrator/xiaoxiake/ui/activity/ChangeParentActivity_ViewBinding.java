/*
 * Binds the fragment container frame onto a ChangeParentActivity, and clears it again. The
 * constructor looks it up by id in the given root view. unbind nulls the field and throws if the
 * binding was already cleared.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class ChangeParentActivity_ViewBinding implements Unbinder {
  public ChangeParentActivity target;

  @UiThread
  public ChangeParentActivity_ViewBinding(ChangeParentActivity target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeParentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
