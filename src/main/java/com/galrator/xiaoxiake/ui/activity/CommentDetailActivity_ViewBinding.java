/*
 * ButterKnife-style binder for the comment detail screen. The constructor assigns six view fields
 * on the activity and attaches click listeners to the submit view and the copy-text view. unbind
 * nulls the fields, removes both listeners and clears target, so a second call throws
 * IllegalStateException.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.CommentDetailClickListener;
import app.listeners.CommentDetailClickListener2;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  public CommentDetailActivity target;

  public View submitView;

  public View copyTextView;

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_info, "field 'tvComment'", TextView.class);
    // tvSubmit is both a field and clickable, so its view is also kept in submitView for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new CommentDetailClickListener(this,target));
    target.clComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'clComment'", ConstraintLayout.class);
    target.rvCommentDetail = Utils.findRequiredViewAsType(source, R.id.rv_comment_detail, "field 'rvCommentDetail'", RecyclerView.class);
    // The copy-text view has no activity field and is kept only to remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy_text, "method 'onViewClicked'");
    copyTextView = view;
    view.setOnClickListener(new CommentDetailClickListener2(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the fields can be nulled after this.target is cleared.
    CommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvProduct = null;
    target.tvComment = null;
    target.tvSubmit = null;
    target.clComment = null;
    target.rvCommentDetail = null;

    // Removing the listeners drops their references to the binding and the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    copyTextView.setOnClickListener(null);
    copyTextView = null;
  }
}
