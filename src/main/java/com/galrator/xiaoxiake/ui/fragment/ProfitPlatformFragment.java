/*
 * Shows wallet records filtered by a time tab, with a summary from the statistics API and a paged
 * list below it. initViews adds the four tabs, attaches the tab, refresh and load-more listeners,
 * builds the adapter and calls loadData. loadData zips the statistics with the records page at the
 * current pageNum, while loadMore fetches records alone at the current pageNum. timeType and
 * pageNum are the shared state; the static helpers expose them, the adapter and both loads to code
 * holding a fragment reference. Both loads wrap the request in the loading dialog.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import app.net.CallbackObserver;
import app.util.LoadDialogUtils;
import app.ui.adapter.PlatformRecordAdapter;
import app.ui.callback.ProfitPlatformTabListener;
import app.ui.callback.ProfitPlatformRefreshListener;
import app.ui.callback.ProfitPlatformLoadMoreListener;
import app.ui.callback.PlatformSubsidyZipper;
import app.ui.callback.PlatformSubsidyCallback;
import app.ui.callback.PlatformRecordCallback;
import app.api.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public  class ProfitPlatformFragment extends BaseConfigFragment {

    public TabLayout tlTimeTabLayout;    //时间切换Tab
    public TextView tvSettle;
    public TextView tvTimeTitle;         //时间标题
    public SwipeRefreshLayout slRefresh; //列表刷新控件
    public RecyclerView rvProfitSystem;  //分润记录列表


    /**
     * Tab order follows this array, so tab index 0 is the all-time tab and index 3 is the month
     * tab.
     */
    public int[] tabTitles = {R.string.time_tab_all, R.string.time_tab_today, R.string.time_tab_week, R.string.time_tab_month};
    public PlatformRecordAdapter adapter;
    /**
     * defaultTimeType is static, so it already holds 4 when this instance field is set, even
     * though it is declared later.
     */
    public int timeType = defaultTimeType;
    public int pageNum = 1;
    /**
     * This field is static, so every instance shares one page size, and both loads send it.
     */
    public static int pageSize = 20;
    public static int defaultTimeType = 4;
    @Override
    public int getLayout() {
        return R.layout.fragment_profit_system;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The tabs are added before the selection listener is attached, so addTab selecting the
        // first tab does not trigger a load; only the loadData call below runs at start.
        for (int i = 0; i < tabTitles.length; i++) {
            tlTimeTabLayout.addTab(tlTimeTabLayout.newTab().setText(tabTitles[i]));
        }

        tlTimeTabLayout.addOnTabSelectedListener(new ProfitPlatformTabListener(this));

        slRefresh.setOnRefreshListener(new ProfitPlatformRefreshListener(this));
        slRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        initRecyclerView();
        loadData();
    }

    public final void initRecyclerView() {
        rvProfitSystem.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupAdapter();
    }

    public final void setupAdapter() {

        // The adapter starts with no data.
        adapter = new PlatformRecordAdapter(null);
        rvProfitSystem.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new ProfitPlatformLoadMoreListener(this));
    }

    public final void loadMore() {
        // timeType is sent as a string, so 4 becomes "4", and pageNum is read as it is now, with
        // no increment here. doFinally also runs on disposal, so the loading dialog is dismissed
        // even if the request is cancelled.
        RetrofitClient.createUserApi()
                .getWalletRecords(timeType+"", pageNum, pageSize)
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(disposables, new PlatformRecordCallback(this)));
    }

    public final void loadData() {
        // zip waits for both the statistics reply and the records reply, and it fails if either
        // one fails.
        Observable.zip(
                RetrofitClient.createUserApi().getWalletStatistics(timeType+""),
                RetrofitClient.createUserApi().getWalletRecords(timeType+"", pageNum, pageSize),
                new PlatformSubsidyZipper(this))
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(disposables, new PlatformSubsidyCallback(this)));
    }


    public static PlatformRecordAdapter getAdapterOf(ProfitPlatformFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageNum(ProfitPlatformFragment fragment) {
        return fragment.pageNum;
    }

    public static void setPageNumOf(ProfitPlatformFragment fragment, int pageNum) {
        fragment.pageNum = pageNum;
    }

    /**
     * Post-increment returns the current page and then advances it, so with pageNum 1 it returns 1
     * and leaves 2.
     */
    public static int nextPageNum(ProfitPlatformFragment fragment) {
        return fragment.pageNum++;
    }

    public static int getTimeType(ProfitPlatformFragment fragment) {
        return fragment.timeType;
    }

    public static void setTimeTypeOf(ProfitPlatformFragment fragment, int timeType) {
        fragment.timeType = timeType;
    }

    public static void loadMoreOf(ProfitPlatformFragment fragment) {
        fragment.loadMore();
    }

    public static void reloadData(ProfitPlatformFragment fragment) {
        fragment.loadData();
    }
}
