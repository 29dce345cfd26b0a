/*
 * Butter Knife binding that fills the home fragment's title, web view, popup image and refresh
 * layout, attaches a click listener to the image, and on unbind clears the fields and detaches
 * that listener.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.view.HomeWebView;

import app.ui.callback.HomeClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View ivGifView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", HomeWebView.class);
    // iv_gif is both a field and a click target. findRequiredView fetches it once, castView checks
    // its type, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_gif, "field 'ivGif' and method 'onViewClicked'");
    target.ivGif = Utils.castView(view, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    ivGifView = view;
    // The listener holds both this binding and the fragment.
    view.setOnClickListener(new HomeClickListener(this, target));
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.web = null;
    target.ivGif = null;
    target.slRefresh = null;

    // The listener is detached before the reference is dropped, so the image no longer points back
    // at the fragment.
    ivGifView.setOnClickListener(null);
    ivGifView = null;
  }
}
