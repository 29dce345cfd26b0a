/*
 * Binds ChangeMoneyDialog's layout. The cancel image and the invite and purchase buttons are each
 * looked up once, cast into the dialog's fields and given a debouncing listener that forwards the
 * clicked View to onViewClicked. The title text and the title image are assigned without
 * listeners. Each clickable View is also kept in this object so unbind can remove its listener
 * after nulling the dialog's five fields. A second unbind throws IllegalStateException.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class ChangeMoneyDialog_ViewBinding implements Unbinder {
  public ChangeMoneyDialog target;

  public View cancelBtnView;

  public View inviteView;

  public View purchaseView;

  @UiThread
  public ChangeMoneyDialog_ViewBinding(ChangeMoneyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel_btn, "field 'ivCancelBtn' and method 'onViewClicked'");
    target.ivCancelBtn = Utils.castView(view, R.id.iv_cancel_btn, "field 'ivCancelBtn'", ImageView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops a click that comes in right after another one, so a fast
    // double tap does not send the invite request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A non-clickable view needs only findRequiredViewAsType, and no View reference is kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btnPurchase' and method 'onViewClicked'");
    target.btnPurchase = Utils.castView(view, R.id.btn_purchase, "field 'btnPurchase'", Button.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleImg = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivTitleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMoneyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancelBtn = null;
    target.tvTitle = null;
    target.btnInvite = null;
    target.btnPurchase = null;
    target.ivTitleImg = null;

    // The binding's own View references are used here because the dialog's fields were nulled just
    // above. The three listeners are removed in the same order they were set.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
  }
}
