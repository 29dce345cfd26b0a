/*
 * Binds the one TabLayout of LittleKnightActivity, id tl_main, when constructed and nulls it on
 * unbind. The constructor fails if the layout lacks that view or it is not a TabLayout. unbind
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class LittleKnightActivity_ViewBinding implements Unbinder {
  public LittleKnightActivity target;

  @UiThread
  public LittleKnightActivity_ViewBinding(LittleKnightActivity target, View source) {
    this.target = target;

    target.tlMain = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tlMain'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleKnightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMain = null;
  }
}
