package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * ButterKnife binding that assigns the SpinKitView of RushLoadDialog from the inflated layout and
 * nulls it in unbind. The dialog uses that field in applyWindowAttributes. A second unbind throws
 * IllegalStateException.
 */
public class RushLoadDialog_ViewBinding implements Unbinder {
  public RushLoadDialog target;

  @UiThread
  public RushLoadDialog_ViewBinding(RushLoadDialog target, View source) {
    this.target = target;

    // Throws if spin_kit is missing from the layout or is not a SpinKitView.
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushLoadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinKit = null;
  }
}
