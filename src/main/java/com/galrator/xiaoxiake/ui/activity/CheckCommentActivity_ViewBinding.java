/*
 * Binds the check-state and text views, the three review thumbnails and the change-image text onto
 * a CheckCommentActivity. It wires a click listener to each of the last four views. The
 * constructor looks up each view by id in the given root view and casts it to its field type.
 * unbind nulls the activity's fields, removes all four listeners, and can run only once for each
 * binding.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.CheckCommentClickListener;
import app.listeners.CheckCommentSecondClickListener;
import app.listeners.CheckCommentThirdClickListener;
import app.listeners.CheckCommentClickListener2;

public class CheckCommentActivity_ViewBinding implements Unbinder {
  public CheckCommentActivity target;

  /**
   * The four clickable views are held here as well, so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  public View viewIvImg;

  public View viewIvImg2;

  public View viewIvImg3;

  public View viewTvChangeImg;

  @UiThread
  public CheckCommentActivity_ViewBinding(CheckCommentActivity target, View source) {
    this.target = target;

    target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
    target.tvPlatformSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_platform_subsidy, "field 'tvPlatformSubsidy'", TextView.class);
    target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tvSendStatus'", TextView.class);
    // Looks up the view once, then casts it for the field. The same lookup is reused for the
    // listener, and the description string names both uses in any failure message.
    View view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    viewIvImg = view;
    // Each clickable view gets its own listener object. Each one is built from this binding and
    // the activity.
    view.setOnClickListener(new CheckCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_img2, "field 'ivImg2' and method 'onViewClicked'");
    target.ivImg2 = Utils.castView(view, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    viewIvImg2 = view;
    view.setOnClickListener(new CheckCommentSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_img3, "field 'ivImg3' and method 'onViewClicked'");
    target.ivImg3 = Utils.castView(view, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    viewIvImg3 = view;
    view.setOnClickListener(new CheckCommentThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_change_img, "field 'tvChangeImg' and method 'onViewClicked'");
    target.tvChangeImg = Utils.castView(view, R.id.tv_change_img, "field 'tvChangeImg'", TextView.class);
    viewTvChangeImg = view;
    view.setOnClickListener(new CheckCommentClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckState = null;
    target.tvPlatformSubsidy = null;
    target.tvSendStatus = null;
    target.ivImg = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.tvChangeImg = null;

    // Removes each listener before dropping the view reference, so the views keep no link to the
    // cleared binding or activity.
    viewIvImg.setOnClickListener(null);
    viewIvImg = null;
    viewIvImg2.setOnClickListener(null);
    viewIvImg2 = null;
    viewIvImg3.setOnClickListener(null);
    viewIvImg3 = null;
    viewTvChangeImg.setOnClickListener(null);
    viewTvChangeImg = null;
  }
}
