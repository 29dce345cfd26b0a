/*
 * Binds the announcement layout to AnnouncementDialog. Four required views are assigned to the
 * dialog's fields, and iv_dismiss gets a debouncing listener that calls the no-argument
 * onViewClicked. The close View is kept in dismissView so unbind can remove its listener. unbind
 * nulls the fields and throws if it is called a second time.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class AnnouncementDialog_ViewBinding implements Unbinder {
  public AnnouncementDialog target;

  public View dismissView;

  @UiThread
  public AnnouncementDialog_ViewBinding(AnnouncementDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTurnTo = Utils.findRequiredViewAsType(source, R.id.tv_turn_to, "field 'tvTurnTo'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onViewClicked'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later call that touches these fields throws NullPointerException, for
    // example bind, which runs initViews.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTurnTo = null;
    target.ivContent = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
