/*
 * ButterKnife-style binder for NetProfitTaskActivity. The constructor finds the RecyclerView and
 * SwipeRefreshLayout in the given root view and stores them on the activity, and unbind later
 * clears them. Create it once per activity view and call unbind no more than once.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class NetProfitTaskActivity_ViewBinding implements Unbinder {
    public NetProfitTaskActivity target;

    @UiThread
    public NetProfitTaskActivity_ViewBinding(NetProfitTaskActivity target, View source) {
        this.target = target;

        target.rvNetProfit = Utils.findRequiredViewAsType(source, R.id.rv_net_profit, "field 'rvNetProfit'", RecyclerView.class);
        target.rslNetProfit = Utils.findRequiredViewAsType(source, R.id.rsl_net_profit, "field 'rslNetProfit'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NetProfitTaskActivity target = this.target;
        // A second unbind finds target already null and throws, so a double release is reported
        // rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvNetProfit = null;
        target.rslNetProfit = null;
    }
}
