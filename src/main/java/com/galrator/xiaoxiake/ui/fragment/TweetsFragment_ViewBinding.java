/*
 * Assigns TweetsFragment's task-hall text, tweets list and refresh layout from the root view on
 * construction, and nulls them again on unbind.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class TweetsFragment_ViewBinding implements Unbinder {
  public TweetsFragment target;

  @UiThread
  public TweetsFragment_ViewBinding(TweetsFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or the view is not of the given class. That means
    // TweetsFragment can use these fields as soon as binding returns.
    target.tvTaskHall = Utils.findRequiredViewAsType(source, R.id.tv_task_hall, "field 'tvTaskHall'", TextView.class);
    target.rvTweets = Utils.findRequiredViewAsType(source, R.id.rv_tweets, "field 'rvTweets'", RecyclerView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TweetsFragment target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskHall = null;
    target.rvTweets = null;
    target.slRefresh = null;
  }
}
