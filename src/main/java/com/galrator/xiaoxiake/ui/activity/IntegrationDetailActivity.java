/*
 * Lists the user's points history page by page. loadData requests the current pageNum with a page
 * size of 20 and passes the result to a callback holding this activity. Refresh and load-more
 * listeners are also given the activity, and the static accessors let such helpers read and change
 * pageNum and reach the adapter. The first load starts from initViews with the spinner shown by
 * hand.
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
import app.listeners.IntegrationDetailRefreshListener;
import app.listeners.IntegrationDetailLoadMoreListener;
import app.listeners.IntegrationDetailCallback;
import app.ui.adapter.decor.ListDividerDecoration;
import app.ui.adapter.IntegrationDetailAdapter;
import app.api.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 说明：历史任务
 */

public class IntegrationDetailActivity extends BaseJudgeActivity {

    public SwipeRefreshLayout slRefresh;
    public RecyclerView rvDetail;

    /**
     * Page number sent by the next request, starting at 1; loadData reads it at call time, so it
     * must be set before each call.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public IntegrationDetailAdapter adapter;

    public static int getPageNum(IntegrationDetailActivity activity) {
        return activity.pageNum;
    }

    /**
     * 页码加一，返回加一前的值
     */
    public static int incrementPageNum(IntegrationDetailActivity activity) {
        // Post-increment: with pageNum 3 this returns 3 and leaves 4 in the field.
        return activity.pageNum++;
    }

    public static IntegrationDetailAdapter getAdapter(IntegrationDetailActivity activity) {
        return activity.adapter;
    }

    public static int getPageSize(IntegrationDetailActivity activity) {
        return activity.pageSize;
    }

    /**
     * Stores the page and returns the same value, so a caller can set and use it in one
     * expression.
     */
    public static int setPageNum(IntegrationDetailActivity activity, int pageNum) {
        activity.pageNum = pageNum;
        return pageNum;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_integration_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.activity_integration_detail_title);
        slRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so the empty view below is what shows until rows are added.
        adapter = new IntegrationDetailAdapter(null);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_order_layout, (ViewGroup) rvDetail.getParent(), false);
        TextView tvTip = emptyView.findViewById(R.id.tv_tip);
        // The shared empty-order layout is reused with its tip text hidden.
        tvTip.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        rvDetail.setAdapter(adapter);
        rvDetail.addItemDecoration(new ListDividerDecoration(this, 1, false));
        //第一次进来刷新
        slRefresh.setRefreshing(true);
        // setRefreshing(true) does not fire the refresh listener, which is only attached after
        // this call, so this first load is started directly.
        loadData();
        slRefresh.setOnRefreshListener(new IntegrationDetailRefreshListener(this));
        adapter.setOnLoadMoreListener(new IntegrationDetailLoadMoreListener(this));
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    public void loadData() {
        RetrofitClient.createUserApi()
                .getScoreRecords(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new IntegrationDetailCallback(this)));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IntegrationDetailActivity.class);
        context.startActivity(intent);
    }
}
