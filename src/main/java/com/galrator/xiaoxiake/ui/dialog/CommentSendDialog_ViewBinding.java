/*
 * Connects CommentSendDialog to its inflated layout. The constructor looks up each required view
 * by id, writes it into the dialog's public fields, and attaches one listener object to the send
 * button and another to the outer layout. unbind reverses this. It clears the dialog's fields and
 * removes both click listeners, and it may be called only once.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;
import com.github.ybq.android.spinkit.SpinKitView;

import app.dialog.listener.CommentSendDialogClickOne;
import app.dialog.listener.CommentSendDialogClickTwo;

public class CommentSendDialog_ViewBinding implements Unbinder {
  public CommentSendDialog target;

  /**
   * These views are kept here only so that unbind can remove their click listeners.
   */
  public View tvCommentSendView;

  public View clCommentOutsideLayoutView;

  @UiThread
  public CommentSendDialog_ViewBinding(CommentSendDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has a different type. A
    // layout without one of these ids fails at bind time, not later.
    target.clCommentLayout = Utils.findRequiredViewAsType(source, R.id.cl_comment_layout, "field 'clCommentLayout'", ConstraintLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // The send button is both stored as a field and wired for clicks, so it is first looked up as
    // a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend' and method 'onViewClicked'");
    target.tvCommentSend = Utils.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'", TextView.class);
    tvCommentSendView = view;
    view.setOnClickListener(new CommentSendDialogClickOne(this, target));
    target.svLoading = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'svLoading'", SpinKitView.class);
    // The outer layout is wired for clicks only. The dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.cl_comment_outside_layout, "method 'onViewClicked'");
    clCommentOutsideLayoutView = view;
    view.setOnClickListener(new CommentSendDialogClickTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentSendDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clCommentLayout = null;
    target.etComment = null;
    target.tvCommentSend = null;
    target.svLoading = null;

    // Removing the listeners drops their references to the binding and the dialog.
    tvCommentSendView.setOnClickListener(null);
    tvCommentSendView = null;
    clCommentOutsideLayoutView.setOnClickListener(null);
    clCommentOutsideLayoutView = null;
  }
}
