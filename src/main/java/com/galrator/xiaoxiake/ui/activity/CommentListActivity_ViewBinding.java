/*
 * Binds the comment list's RecyclerView and SwipeRefreshLayout from an inflated view tree into the
 * activity's public fields, and nulls them again in unbind. The constructor must run before the
 * activity reads those fields, and unbind may run only once.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class CommentListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it is set to null there, which is how a second unbind
   * is detected and rejected.
   */
  public CommentListActivity target;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.srlComment = Utils.findRequiredViewAsType(source, R.id.srl_comment, "field 'srlComment'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvComment = null;
    target.srlComment = null;
  }
}
