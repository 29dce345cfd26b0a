/*
 * Binds ShareSaveCodeImgDialog's image field and four click targets as a ButterKnife Unbinder, and
 * removes them again in unbind. Each clickable view gets its own listener object built with this
 * binding and the dialog. The views are kept here because only ivShareCode has a field on the
 * dialog.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.dialog.listener.ShareSaveCodeImgClickListener;
import app.dialog.listener.ShareSaveCodeImgClickListener4;
import app.dialog.listener.ShareSaveCodeImgClickListener2;
import app.dialog.listener.ShareSaveCodeImgClickListener3;

import com.galrator.xiaoxiake.R;

public class ShareSaveCodeImgDialog_ViewBinding implements Unbinder {
  public ShareSaveCodeImgDialog target;

  public View viewCancel;

  public View viewShareFriend;

  public View viewShareTimeLine;

  public View viewSaveImg;

  @UiThread
  public ShareSaveCodeImgDialog_ViewBinding(ShareSaveCodeImgDialog target, View source) {
    this.target = target;

    View view;
    target.ivShareCode = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShareCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel_btn, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new ShareSaveCodeImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_share_friend_layout, "method 'onViewClicked'");
    viewShareFriend = view;
    view.setOnClickListener(new ShareSaveCodeImgClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_share_time_line_layout, "method 'onViewClicked'");
    viewShareTimeLine = view;
    view.setOnClickListener(new ShareSaveCodeImgClickListener3(this ,target));
    view = Utils.findRequiredView(source, R.id.ll_save_img_layout, "method 'onViewClicked'");
    viewSaveImg = view;
    view.setOnClickListener(new ShareSaveCodeImgClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSaveCodeImgDialog target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareCode = null;

    // Each view's listener is cleared and the kept reference nulled, so after unbind this object
    // holds no views.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewShareFriend.setOnClickListener(null);
    viewShareFriend = null;
    viewShareTimeLine.setOnClickListener(null);
    viewShareTimeLine = null;
    viewSaveImg.setOnClickListener(null);
    viewSaveImg = null;
  }
}
