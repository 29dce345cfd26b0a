/*
 * Paged list of wallet records of one type, shown in a RecyclerView inside a pull-to-refresh
 * layout. initViews reads the type, sets up the adapter with an empty view, starts the spinner and
 * calls loadData. The refresh, load-more and data callbacks change pageIndex and the adapter
 * through the static accessors. Each loadData request sends the current type, pageIndex and
 * pageSize.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import app.net.CallbackObserver;
import app.api.RetrofitClient;
import app.ui.adapter.BillingRecordAdapter;
import app.ui.adapter.decor.ListDividerDecoration;
import app.listeners.BillingDetailDataCallback;
import app.listeners.BillingDetailLoadMoreListener;
import app.listeners.BillingDetailRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Function: 流水明细
 */
public class BillingDetailActivity extends BaseJudgeActivity {
    public RecyclerView rvBilling;
    public SwipeRefreshLayout slRefresh;

    /**
     * Stays -1 when no type extra was passed, and is sent to the server as it is.
     */
    public int type = -1;
    /**
     * Starts at 1.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public BillingRecordAdapter adapter;

    public static int getPageIndex(BillingDetailActivity activity) {
        return activity.pageIndex;
    }

    // 返回自增前的页码
    public static int incrementPageIndex(BillingDetailActivity activity) {
        return activity.pageIndex++;
    }

    public static BillingRecordAdapter getAdapter(BillingDetailActivity activity) {
        return activity.adapter;
    }

    public static int getPageSize(BillingDetailActivity activity) {
        return activity.pageSize;
    }

    /**
     * Returns the value it set, so a caller can assign and use it in one expression.
     */
    public static int setPageIndex(BillingDetailActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, BillingDetailActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_billing_detail;
    }

    @Override
    public void initViews() {
        super.initViews();

        setToolbarTitleRes(R.string.activity_balling_detail_title);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);


        slRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        rvBilling.setLayoutManager(new LinearLayoutManager(this));

        // Starts with no data. The empty view, with its tip text hidden, shows until rows are
        // added.
        adapter = new BillingRecordAdapter(null);
        // 设置空视图
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_order_layout, (ViewGroup) rvBilling.getParent(), false);
        TextView tvTip = emptyView.findViewById(R.id.tv_tip);
        tvTip.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);

        rvBilling.setAdapter(adapter);
        rvBilling.addItemDecoration(new ListDividerDecoration(this, 1, false));
        // The spinner is turned on by hand for the first load because setRefreshing does not call
        // the refresh listener, which is attached only afterwards.
        slRefresh.setRefreshing(true);
        // 加载数据
        loadData();

        slRefresh.setOnRefreshListener(new BillingDetailRefreshListener(this));

        adapter.setOnLoadMoreListener(new BillingDetailLoadMoreListener(this));
    }


    // 从服务器获取数据
    public void loadData() {
        RetrofitClient.createUserApi().getWalletAmounts(type, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables,
                        new BillingDetailDataCallback(this)));
    }
}
