/*
 * Binds the freeze dialog's layout. The constructor fills tvContent and sends clicks on
 * tv_behavior_btn to onViewClicked through a debouncing listener, and it keeps that View so unbind
 * can detach the listener. unbind nulls the dialog's field and works only once; a second call
 * throws IllegalStateException.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class AccountFreezeDialog_ViewBinding implements Unbinder {
  public AccountFreezeDialog target;

  public View behaviorBtnView;

  @UiThread
  public AccountFreezeDialog_ViewBinding(AccountFreezeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks tv_content or if that view is not a
    // TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_behavior_btn, "method 'onViewClicked'");
    behaviorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFreezeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    behaviorBtnView.setOnClickListener(null);
    behaviorBtnView = null;
  }
}
