/*
 * Binds OrderListActivity's tabs, summary TextViews, refresh layout and RecyclerView from the root
 * view. It also attaches click listeners to the search container and the search text. Both clicks
 * go through listener objects that are given this binding and the activity. The two clickable
 * views are kept in fields so that unbind can detach their listeners.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.OrderListClickListener;
import app.listeners.OrderListTapClickListener;

public class OrderListActivity_ViewBinding implements Unbinder {
    public OrderListActivity target;

    public View clSearchView;
    public View tvSearchView;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        this.target = target;

        View view;
        target.tabTime = Utils.findRequiredViewAsType(source, R.id.tab_time, "field 'tabTime'", TabLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPredictAmount = Utils.findRequiredViewAsType(source, R.id.tv_predict_amount, "field 'tvPredictAmount'", TextView.class);
        target.tvOkAmount = Utils.findRequiredViewAsType(source, R.id.tv_ok_amount, "field 'tvOkAmount'", TextView.class);
        target.tvValidOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_valid_order_number, "field 'tvValidOrderNumber'", TextView.class);
        target.tabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_order_type, "field 'tabOrderType'", TabLayout.class);
        target.srlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SwipeRefreshLayout.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        // Both search views are bound to onViewClicked, which opens the search screen for either
        // id.
        view = Utils.findRequiredView(source, R.id.cl_search, "method 'onViewClicked'");
        clSearchView = view;
        view.setOnClickListener(new OrderListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new OrderListTapClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw above rather than clear everything
        // twice.
        this.target = null;

        target.tabTime = null;
        target.tvTime = null;
        target.tvPredictAmount = null;
        target.tvOkAmount = null;
        target.tvValidOrderNumber = null;
        target.tabOrderType = null;
        target.srlOrder = null;
        target.rvOrder = null;

        // Detaching the listeners means clicks after unbind no longer reach the activity.
        clSearchView.setOnClickListener(null);
        clSearchView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
