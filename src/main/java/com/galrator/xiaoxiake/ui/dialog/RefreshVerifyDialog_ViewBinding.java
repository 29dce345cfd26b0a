package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SlideVerifySeekBar;
import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SwipeCaptchaView;

/**
 * ButterKnife binding that assigns the captcha view and the slide seek bar of RefreshVerifyDialog
 * from the inflated layout and clears them again in unbind. No click listeners are attached, so
 * unbinding only nulls the two fields and the target reference. A second unbind throws
 * IllegalStateException.
 */
public class RefreshVerifyDialog_ViewBinding implements Unbinder {
  public RefreshVerifyDialog target;

  @UiThread
  public RefreshVerifyDialog_ViewBinding(RefreshVerifyDialog target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the layout or the view has a different type.
    target.scvImg = Utils.findRequiredViewAsType(source, R.id.scv_img, "field 'scvImg'", SwipeCaptchaView.class);
    target.seekBarProgress = Utils.findRequiredViewAsType(source, R.id.seek_bar_progress, "field 'seekBarProgress'", SlideVerifySeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshVerifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scvImg = null;
    target.seekBarProgress = null;
  }
}
