/*
 * Binds PreviewPhotoActivity's pager and page label from the layout into the activity's fields.
 * findRequiredViewAsType fails if a view is missing or has another type. unbind clears both fields
 * once and throws IllegalStateException if called again.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class PreviewPhotoActivity_ViewBinding implements Unbinder {
  public PreviewPhotoActivity target;

  @UiThread
  public PreviewPhotoActivity_ViewBinding(PreviewPhotoActivity target, View source) {
    this.target = target;

    target.vpGoodsBanner = Utils.findRequiredViewAsType(source, R.id.vp_goods_banner, "field 'vpGoodsBanner'", ViewPager.class);
    target.tvCurrentTip = Utils.findRequiredViewAsType(source, R.id.tv_current_tip, "field 'tvCurrentTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled before the activity's fields are cleared.
    PreviewPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGoodsBanner = null;
    target.tvCurrentTip = null;
  }
}
