/*
 * Shows a paged order list with pull-to-refresh and a scroll listener that receives this fragment.
 * pageIndex is the shared page cursor: refresh resets it to 1, and loadOrders always requests the
 * page it holds at call time. The static accessors expose pageIndex and the adapter to any code
 * holding the fragment. Each response goes to an OrderDetailCallback together with the load-more
 * flag.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galrator.xiaoxiake.R;

import app.api.RetrofitClient;
import app.net.CallbackObserver;
import app.ui.adapter.OrderAdapter;
import app.ui.callback.OrderDetailCallback;
import app.ui.callback.OrderDetailScrollListener;
import app.util.DensityUtil;
import app.util.LoadDialogUtils;
import d.c.b.e.decor.ColorDividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderDetailFragment extends BaseConfigFragment {

    public SwipeRefreshLayout srlOrderDetail;
    public RecyclerView rvOrderDetail;

    public OrderAdapter adapter;
    public View emptyView;
    /**
     * One-based page cursor, read by loadOrders when it builds each request for 10 orders.
     */
    public int pageIndex = 1;

    public static int getPageIndex(OrderDetailFragment fragment) {
        return fragment.pageIndex;
    }

    public static OrderAdapter getAdapter(OrderDetailFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void initViews() {
        super.initViews();

        // 设置进度条颜色
        srlOrderDetail.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // 设置下拉刷新监听
        srlOrderDetail.setOnRefreshListener(() -> {
            // Reset before loading so that a refresh fetches the first page rather than the page
            // reached by scrolling; it runs without the dialog and not as a load-more.
            setPageIndex(this, 1);
            loadOrders(false, false);
        });

        adapter = new OrderAdapter(null, getChildFragmentManager());

        // Inflated against the list's parent for its layout params but not attached, since the
        // adapter places it through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, (ViewGroup) rvOrderDetail.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.addHintHeader(getLayoutInflater(), (ViewGroup) rvOrderDetail.getParent(), activity);
        rvOrderDetail.addItemDecoration(new ColorDividerDecoration(DensityUtil.dp2px(activity, 10.0F), "#00000000"));
        rvOrderDetail.setAdapter(adapter);
        rvOrderDetail.addOnScrollListener(new OrderDetailScrollListener(this));
        loadOrders(true, false);
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static int setPageIndex(OrderDetailFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    /**
     * 判断recyclerView是否处于底部
     */
    public boolean isAtBottom(RecyclerView recyclerView) {
        // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        int itemVisibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        int state = recyclerView.getScrollState();

        // True only when at least one child is laid out, the last visible position is the final
        // item and scrolling has stopped. Example: with 25 items and last visible 24 while idle
        // the result is true, and the same while dragging is false. With no items the last
        // position -1 equals 0 - 1, so the child-count check is what returns false.
        if (itemVisibleCount > 0
                && lastPosition == totalCount - 1
                && state == RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }
        return false;
    }

    /**
     * 网络请求获取订单列表
     */
    public void loadOrders(final boolean isShowLoading, final boolean isLoadMore) {
        // The page size is fixed at 10; the other two arguments are the same on every call.
        RetrofitClient.createUserApi().getOrderList(pageIndex, 10, "", 4)
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) {
                        LoadDialogUtils.showLoading(getChildFragmentManager());
                    }
                })
                .doFinally(() -> {
                    if (isShowLoading) {
                        LoadDialogUtils.dismissLoading(getChildFragmentManager());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new OrderDetailCallback(this, isLoadMore)));
    }
}
