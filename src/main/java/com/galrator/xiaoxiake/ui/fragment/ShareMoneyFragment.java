/*
 * Lists share-money records in a paged RecyclerView with pull-to-refresh, an empty-state view and
 * item taps that open a detail screen. initViews wires up the list, shows the refresh spinner and
 * calls loadShareList. loadShareList requests the page at pageNum with pageSize and passes the
 * reply to a ShareMoneyListCallback; this screen uses no loading dialog.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.ShareMoneyInfo;
import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;

import java.util.List;

import app.net.CallbackObserver;
import app.api.RetrofitClient;
import app.ui.adapter.ShareMoneyAdapter;
import app.ui.callback.ShareMoneyLoadMoreListener;
import app.ui.callback.ShareMoneyListCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

public  class ShareMoneyFragment extends BaseConfigFragment {

    public SwipeRefreshLayout srlShare;

    public RecyclerView rvShare;

    public int pageNum = 1;
    /**
     * An instance field here, unlike the static page size in ProfitPlatformFragment.
     */
    public int pageSize = 20;

    public ShareMoneyAdapter adapter;
    @Override
    public int getLayout() {
        return R.layout.fragment_share_money;
    }

    @Override
    public void initViews() {
        super.initViews();
        srlShare.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlShare.setOnRefreshListener(()->{
            // A refresh restarts from page 1 before reloading.
            pageNum=1;
            loadShareList();
        });
        adapter = new ShareMoneyAdapter(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<ShareMoneyInfo> dataList = adapter1.getData();
            // Opens the detail screen with the tapped item, taken from the adapter's current data.
            ShareDetailActivity.start2(getContext(),dataList.get(position));
        });
        //设置没有数据显示图
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, (ViewGroup) rvShare.getParent(), false);
        // The empty view is inflated against the RecyclerView's parent only for its layout
        // parameters; it is not attached there, and the adapter displays it.
        adapter.setEmptyView(emptyView);
        rvShare.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divide_line);
        dividerItemDecoration.setDrawable(drawable);
        rvShare.addItemDecoration(dividerItemDecoration);
        adapter.setOnLoadMoreListener(new ShareMoneyLoadMoreListener(this));
        // setRefreshing(true) does not fire the refresh listener, so the spinner is shown by hand
        // and the first load is started explicitly.
        srlShare.setRefreshing(true);
        loadShareList();
    }

    public final void loadShareList() {
        RetrofitClient.createUserApi()
                .getShareMoneyList(pageNum,pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(disposables, new ShareMoneyListCallback(this)));
    }

    public static ShareMoneyAdapter getShareAdapter(ShareMoneyFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageNum(ShareMoneyFragment fragment) {
        return fragment.pageNum;
    }

    public static void setPageNumOf(ShareMoneyFragment fragment, int pageNum) {
        fragment.pageNum = pageNum;
    }

    public static int nextPageNum(ShareMoneyFragment fragment) {
        // Returns the current page and then increments it, so from 1 it returns 1 and leaves 2.
        return fragment.pageNum++;
    }

    public static int getPageSize(ShareMoneyFragment fragment) {
        return fragment.pageSize;
    }

    public static void reloadShareData(ShareMoneyFragment fragment) {
        fragment.loadShareList();
    }
}
