/*
 * Binds LuckPlateDialog to its layout with Butterknife: the constructor fills the wheel, start
 * image and submit text fields and attaches click listeners to the start and submit views, keeping
 * both views so unbind can detach them. unbind clears the three fields and both listeners and can
 * run only once.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.widget.plate.LuckPlate;

import app.dialog.listener.LuckPlateDialogBindingClick;
import app.dialog.listener.LuckPlateDialogBindingClickAlt;

public class LuckPlateDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the binding has already been cleared.
   */
  public LuckPlateDialog target;

  public View viewStart;

  public View viewSubmit;

  @UiThread
  public LuckPlateDialog_ViewBinding(LuckPlateDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a LuckPlate.
    target.luckPlate = Utils.findRequiredViewAsType(source, R.id.luckPlate, "field 'luckPlate'", LuckPlate.class);
    // The start image is looked up once and used for both the ivStart field and its click
    // listener; the description names both for the error raised on a missing id.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    viewStart = view;
    view.setOnClickListener(new LuckPlateDialogBindingClick(this, target));
    // Same pattern as the start image: one lookup fills tvSubmit and gets its own listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new LuckPlateDialogBindingClickAlt(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    LuckPlateDialog target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckPlate = null;
    target.ivStart = null;
    target.tvSubmit = null;

    // Removing the listeners drops the views' references to the binding and the dialog.
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
