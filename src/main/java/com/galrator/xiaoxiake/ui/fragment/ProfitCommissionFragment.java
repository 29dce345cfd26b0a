/*
 * Shows commission totals and a paged list of commission records, filtered by a time type and a
 * settlement status that are each chosen on their own TabLayout. tabType, statusType and pageNum
 * are shared state read by every request, and the static getters, setters and invokeLoadData
 * expose them to the listeners built with this fragment. loadData zips the statistics request with
 * the records page at pageNum through ProfitCommissionZipper and reports to
 * ProfitCommissionCallback. loadMore fetches only the records at the current pageNum and reports
 * to ProfitCommissionListCallback.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import app.api.RetrofitClient;
import app.net.CallbackObserver;
import app.ui.adapter.CommissionAdapter;
import app.ui.callback.ProfitCommissionTabListener;
import app.ui.callback.ProfitCommissionTabReloadListener;
import app.ui.callback.ProfitCommissionRefreshListener;
import app.ui.callback.ProfitCommissionLoadMoreListener;
import app.ui.callback.ProfitCommissionZipper;
import app.ui.callback.ProfitCommissionCallback;
import app.ui.callback.ProfitCommissionListCallback;
import app.util.LoadDialogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 佣金
 */
public class ProfitCommissionFragment extends BaseConfigFragment {

    /**
     * Records per request, shared by loadData and loadMore.
     */
    public static int PAGE_SIZE = 20; // 分页的每页条数
    /**
     * Initial value of tabType, which each request sends as a string.
     */
    public static int DEFAULT_TAB_INDEX = 4; // 时间类型默认值
    public static int DEFAULT_STATUS_INDEX = 0; // 结算状态默认值

    public TabLayout tlTimeTabLayout;
    public TextView tvSettle; // 已结算
    public TextView tvUnsettle; // 未结算
    public TextView tvTimeTitle; // 时间title
    public TabLayout tlStatusTabLayout;
    public RecyclerView rvProfitCommission;
    public SwipeRefreshLayout slRefresh; // 下拉刷新SwipeRefreshLayout

    /**
     * 时间类型
     */
    public int[] timeTabTitles = {
            R.string.time_tab_all,
            R.string.time_tab_today,
            R.string.time_tab_week,
            R.string.time_tab_month
    };

    /**
     * 结算状态
     */
    public int[] statusTabTitles = {
            R.string.status_tab_all,
            R.string.status_tab_settled,
            R.string.status_tab_waited,
            R.string.status_tab_uninvalid
    };

    public CommissionAdapter adapter;

    /**
     * Filters and page cursor; each request reads the values current when it is built.
     */
    public int tabType = DEFAULT_TAB_INDEX;
    public int statusType = DEFAULT_STATUS_INDEX;
    public int pageNum = 1;

    public static int getTabType(ProfitCommissionFragment fragment) {
        return fragment.tabType;
    }

    public static int getPageNum(ProfitCommissionFragment fragment) {
        return fragment.pageNum;
    }

    /**
     * Post-increment returns the page number from before the increment, e.g. pageNum 2 returns 2
     * and leaves 3.
     */
    public static int incrementPageNum(ProfitCommissionFragment fragment) {
        return fragment.pageNum++;
    }

    public static void invokeLoadData(ProfitCommissionFragment fragment) {
        fragment.loadData();
    }

    public static CommissionAdapter getAdapter(ProfitCommissionFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_profit_commission;
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        rvProfitCommission.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The layout manager is set before the adapter is attached.
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    public final void initAdapter() {
        adapter = new CommissionAdapter(null);
        rvProfitCommission.setAdapter(adapter);
        // The listener is registered after setAdapter, on the adapter that is now attached to the
        // list.
        adapter.setOnLoadMoreListener(new ProfitCommissionLoadMoreListener(this)); // 设置加载更多监听
    }

    @Override
    public void initViews() {
        super.initViews();

        // 初始化时间类型Tab
        for (int i = 0; i < timeTabTitles.length; i++) {
            // Tabs are added before the listener is registered; TabLayout selects the first tab
            // added, so registering afterwards keeps that selection from firing the listener
            // during setup.
            tlTimeTabLayout.addTab(tlTimeTabLayout.newTab().setText(timeTabTitles[i]));
        }
        // 设置Tab切换监听
        tlTimeTabLayout.addOnTabSelectedListener(new ProfitCommissionTabListener(this));

        // 初始化结算状态Tab
        for (int i = 0; i < statusTabTitles.length; i++) {
            tlStatusTabLayout.addTab(tlStatusTabLayout.newTab().setText(statusTabTitles[i]));
        }
        // Same order as for the time tabs: the status listener is added only after all four tabs
        // exist.
        tlStatusTabLayout.addOnTabSelectedListener(new ProfitCommissionTabReloadListener(this));

        // 设置下拉刷新监听
        slRefresh.setOnRefreshListener(new ProfitCommissionRefreshListener(this));
        slRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary)); // 设置进度条颜色

        // 初始化RecyclerView
        initRecyclerView();
        // loading...
        loadData();
    }

    /**
     * Runs both requests as a pair: zip combines one statistics result and one records result
     * through ProfitCommissionZipper, and a failure of either ends the pair with an error. The
     * dialog shows on subscribe and is dismissed after success, error or disposal.
     */
    public final void loadData() {
        Observable.zip(RetrofitClient.createUserApi().getCommissionStatistics(tabType + ""),
                RetrofitClient.createUserApi().getCommissionRecords(tabType + "", statusType + "", pageNum, PAGE_SIZE),
                new ProfitCommissionZipper(this))
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new ProfitCommissionCallback(this)));
    }

    /**
     * 加载更多数据
     */
    public void loadMore() {
        // Requests only the records at the current pageNum and PAGE_SIZE; the statistics are not
        // fetched again.
        RetrofitClient.createUserApi().getCommissionRecords(tabType + "", statusType + "", pageNum, PAGE_SIZE)
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new ProfitCommissionListCallback(this)));
    }

    /**
     * Each setter stores the new value and returns it.
     */
    public static int setTabType(ProfitCommissionFragment fragment, int tabType) {
        fragment.tabType = tabType;
        return tabType;
    }

    public static int setPageNum(ProfitCommissionFragment fragment, int pageNum) {
        fragment.pageNum = pageNum;
        return pageNum;
    }

    public static int setStatusType(ProfitCommissionFragment fragment, int statusType) {
        fragment.statusType = statusType;
        return statusType;
    }
}
