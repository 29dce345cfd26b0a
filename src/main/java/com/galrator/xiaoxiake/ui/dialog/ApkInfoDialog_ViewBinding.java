/*
 * Binds ApkInfoDialog's layout. Four TextViews are assigned directly. The confirm and cancel
 * TextViews are each stored in the dialog's fields and given a debouncing listener that passes the
 * clicked View to onViewClicked. The binding keeps its own references to those two Views so unbind
 * can detach their listeners after clearing the dialog's fields. unbind works only once; a second
 * call throws IllegalStateException.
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

public class ApkInfoDialog_ViewBinding implements Unbinder {
  public ApkInfoDialog target;

  public View sureView;

  public View cancelView;

  @UiThread
  public ApkInfoDialog_ViewBinding(ApkInfoDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageVersionTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_version_title, "field 'tvMessageVersionTitle'", TextView.class);
    target.tvMessageInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_info_title, "field 'tvMessageInfoTitle'", TextView.class);
    target.tvMessageInfo = Utils.findRequiredViewAsType(source, R.id.tv_message_info, "field 'tvMessageInfo'", TextView.class);
    // A single lookup serves both the field and the listener. castView throws if the view is not a
    // TextView, and the description string is used in the error message.
    view = Utils.findRequiredView(source, R.id.tv_message_sure, "field 'tvMessageSureBtn' and method 'onViewClicked'");
    target.tvMessageSureBtn = Utils.castView(view, R.id.tv_message_sure, "field 'tvMessageSureBtn'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons use the same forwarding listener, because onViewClicked tells them apart by
        // the View's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_cancel, "field 'tvMessageCancelBtn' and method 'onViewClicked'");
    target.tvMessageCancelBtn = Utils.castView(view, R.id.tv_message_cancel, "field 'tvMessageCancelBtn'", TextView.class);
    cancelView = view;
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
    ApkInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, initViews or a click handled by the dialog would fail, so
    // unbind must come after the dialog stops using its views.
    target.tvMessageTitle = null;
    target.tvMessageVersionTitle = null;
    target.tvMessageInfoTitle = null;
    target.tvMessageInfo = null;
    target.tvMessageSureBtn = null;
    target.tvMessageCancelBtn = null;

    // The binding's own View references are used here because the dialog's button fields were
    // nulled just above.
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
