package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.c_2;

import com.galrator.xiaoxiake.R;

import app.listeners.CommentDetailClickListener;
import app.listeners.CommentDetailClickListener2;

/**
 * Binds CommentDetailActivity's views. Only tv_submit and tv_copy_text get click listeners, and
 * both route to onViewClicked.
 */
public class CommentDetailActivity_ViewBinding implements Unbinder {
  public CommentDetailActivity target;

  public View submitView;

  public View copyTextView;

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivProduct = c_2.b(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = c_2.b(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvComment = c_2.b(source, R.id.tv_comment_info, "field 'tvComment'", TextView.class);
    // tvSubmit is bound both as a field and as a click target from the same lookup.
    view = c_2.a(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = c_2.a(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new CommentDetailClickListener(this,target));
    target.clComment = c_2.b(source, R.id.cl_comment, "field 'clComment'", ConstraintLayout.class);
    target.rvCommentDetail = c_2.b(source, R.id.rv_comment_detail, "field 'rvCommentDetail'", RecyclerView.class);
    view = c_2.a(source, R.id.tv_copy_text, "method 'onViewClicked'");
    copyTextView = view;
    view.setOnClickListener(new CommentDetailClickListener2(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvProduct = null;
    target.tvComment = null;
    target.tvSubmit = null;
    target.clComment = null;
    target.rvCommentDetail = null;

    // Listeners are detached so the views stop referencing the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    copyTextView.setOnClickListener(null);
    copyTextView = null;
  }
}
