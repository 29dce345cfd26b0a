/*
 * Connects DownLoadDialog to its inflated layout. The constructor looks up seven required views by
 * id and stores them in the dialog's fields. No click listeners are attached. unbind sets those
 * same fields back to null and throws if it is called a second time.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class DownLoadDialog_ViewBinding implements Unbinder {
  public DownLoadDialog target;

  @UiThread
  public DownLoadDialog_ViewBinding(DownLoadDialog target, View source) {
    this.target = target;

    // If any id is missing or has a different view type, the lookup throws, so the layout must
    // contain all seven views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.seekBarPercent = Utils.findRequiredViewAsType(source, R.id.seek_bar_percent, "field 'seekBarPercent'", SeekBar.class);
    target.rlDataLayout = Utils.findRequiredViewAsType(source, R.id.rl_data_layout, "field 'rlDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the null check above.
    this.target = null;

    // Every field assigned in the constructor is reset here, which releases the dialog's
    // references to the view tree.
    target.tvTitle = null;
    target.tvLoading = null;
    target.tvDown = null;
    target.tvAll = null;
    target.tvPercent = null;
    target.seekBarPercent = null;
    target.rlDataLayout = null;
  }
}
