/*
 * Binds a ShareMoneyFragment's RecyclerView and SwipeRefreshLayout from its root view, and clears
 * them again in unbind.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class ShareMoneyFragment_ViewBinding implements Unbinder {
  public ShareMoneyFragment target;

  @UiThread
  public ShareMoneyFragment_ViewBinding(ShareMoneyFragment target, View source) {
    this.target = target;
    // Throws if the id is missing or the view is of another type. The quoted string names the
    // field in that error message.
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    target.srlShare = Utils.findRequiredViewAsType(source, R.id.srl_share, "field 'srlShare'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMoneyFragment target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShare = null;
    target.srlShare = null;
  }
}
