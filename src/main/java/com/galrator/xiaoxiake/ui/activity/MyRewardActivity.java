/*
 * Shows the user's reward details as a paged list with pull-to-refresh and load-more. initViews
 * sets up the list with an empty adapter, turns the refresh spinner on and requests the first
 * page. loadRewards fetches page pageIndex of pageSize items on an I/O thread and hands the
 * result, on the main thread, to a callback that holds the activity. The static helpers read and
 * change the paging state and the adapter from outside the class.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.RewardDetailedAdapter;

import app.api.RetrofitClient;
import app.ui.adapter.decor.ListDividerDecoration;
import app.listeners.MyRewardDataCallback;
import app.listeners.MyRewardLoadMoreListener;
import app.listeners.MyRewardRefreshListener;
import app.net.CallbackObserver;
import app.util.LoadDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 收益明细
 */


public class MyRewardActivity extends BaseJudgeActivity {
    public RecyclerView rvReward;
    public SwipeRefreshLayout slRefresh;

    public RewardDetailedAdapter adapter;
    /**
     * Pages are counted from 1, with 20 items asked for per request.
     */
    public int pageIndex = 1;
    public int pageSize = 20;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyRewardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_reward;
    }

    @Override
    public void initViews() {
        setToolbarTitleRes(R.string.activity_my_reward_title);
        slRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        rvReward.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RewardDetailedAdapter(null);
        rvReward.setAdapter(adapter);
        rvReward.addItemDecoration(
                new ListDividerDecoration(this, 1, false));
        // Setting the spinner from code does not fire the refresh listener, which is registered
        // only after the first request is sent.
        slRefresh.setRefreshing(true);
        loadRewards();
        slRefresh.setOnRefreshListener(new MyRewardRefreshListener(this));
        adapter.setOnLoadMoreListener(new MyRewardLoadMoreListener(this));
    }

    public final void loadRewards() {
        RetrofitClient.createUserApi()
                .getRewardDetails(pageIndex, pageSize)
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new MyRewardDataCallback(this)));
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    public static int getPageIndex(MyRewardActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Post-increment: with pageIndex 1 this returns 1 and leaves the field at 2.
     */
    public static int getAndIncrementPageIndex(MyRewardActivity activity) {
        return activity.pageIndex ++;
    }

    public static void reloadRewards(MyRewardActivity activity) {
        activity.loadRewards();
    }

    public static RewardDetailedAdapter getAdapter(MyRewardActivity activity) {
        return activity.adapter;
    }

    public static int getPageSize(MyRewardActivity activity) {
        return activity.pageSize;
    }

    /**
     * Returns the value just stored, so a caller can reset the page and use it in one expression.
     */
    public static int setPageIndex(MyRewardActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }
}
