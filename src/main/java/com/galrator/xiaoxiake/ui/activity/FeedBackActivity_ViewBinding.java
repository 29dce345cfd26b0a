/*
 * Fills the feedback form's six fields on the activity from the inflated layout and wires the
 * submit button's click to the activity through a listener. unbind nulls those fields and removes
 * the listener, and throws if the bindings were already cleared.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.FeedBackClickListener;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  /**
   * Separate reference to the submit button, so unbind can remove its listener after the
   * activity's field has been nulled.
   */
  public View feedbackView;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.editFeed = Utils.findRequiredViewAsType(source, R.id.et_feed, "field 'editFeed'", EditText.class);
    target.tvFeedNumber = Utils.findRequiredViewAsType(source, R.id.tv_feed_number, "field 'tvFeedNumber'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'editName'", EditText.class);
    target.editQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'editQq'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'editPhone'", EditText.class);
    // The error description names both the field and the method, because this one view fills
    // tvFeedbackBtn and also carries the click handler.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedbackBtn' and method 'onViewClicked'");
    target.tvFeedbackBtn = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedbackBtn'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new FeedBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.editFeed = null;
    target.tvFeedNumber = null;
    target.editName = null;
    target.editQq = null;
    target.editPhone = null;
    target.tvFeedbackBtn = null;

    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
