/*
 * Shows the user's orders with a summary header, two rows of filter tabs (time range and order
 * status) and a paged list that can be refreshed. loadOrders fetches the summary and the first
 * page together and passes them to OrderListDataCallback. fetchOrders fetches one list page for a
 * refresh, a status filter or a load-more, and passes it to OrderListCallback. The filter state
 * lives in timeType, orderStatus and pageIndex; onTimeTabSelected and selectOrderStatus change it
 * before a new request is made.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.OrderInfo;
import com.galrator.xiaoxiake.data.OrderSummary;

import app.api.RetrofitClient;
import app.net.CallbackObserver;
import app.util.DensityUtil;
import app.util.LoadDialogUtils;
import app.listeners.OrderListCallback;
import app.listeners.OrderListLoadMoreListener;
import app.listeners.OrderListTabListener;
import app.listeners.OrderListTabReselectListener;
import app.listeners.OrderListDataCallback;
import app.ui.adapter.OrderAdapter;
import d.c.b.e.decor.ColorDividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class OrderListActivity extends BaseJudgeActivity {

    public TabLayout tabTime;
    public TextView tvTime;
    public TextView tvPredictAmount;
    public TextView tvOkAmount;
    public TextView tvValidOrderNumber;
    public TabLayout tabOrderType;
    public SwipeRefreshLayout srlOrder;
    public RecyclerView rvOrder;
    /**
     * 时间筛选
     */
    public int[] timeTabTitles = new int[]{R.string.time_tab_all, R.string.time_tab_today, R.string.time_tab_week, R.string.time_tab_month};

    /**
     * Index 0 is the text color of the selected time tab, and index 1 is the color of the
     * unselected ones.
     */
    public int[] tabTextColors = new int[]{R.color.text_color_red, R.color.text_color_gray2};
    /**
     * 订单type tab title
     */
    public String[] orderTypeTitles = new String[]{"全部", "可评论", "已成团", "确认收货", "已审核", "审核失败", "已结算", "无效"};
    /**
     * 4 is the code sent for the all-time tab; tabs 1 to 3 send 1 to 3.
     */
    public int timeType = 4;
    /**
     * The empty string is the status sent for the all-orders tab.
     */
    public String orderStatus = "";
    public OrderAdapter adapter;
    /**
     * Pages start at 1; refresh, loadOrders and a status change all reset it to 1.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    /**
     * Static accessors expose the adapter and page size to code that holds an activity instance.
     */
    public static OrderAdapter getAdapter(OrderListActivity activity) {
        return activity.adapter;
    }

    public static int getPageSize(OrderListActivity activity) {
        return activity.pageSize;
    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, OrderListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.order);
        initTabs();
        srlOrder.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Pull-to-refresh reloads page 1 of the current filters without the loading dialog; the
        // summary header is not fetched again.
        srlOrder.setOnRefreshListener(() -> {
            this.pageIndex = 1;
            fetchOrders(false,false);
        });
        // The adapter starts with no data; the empty view and hint header are attached before it
        // is set on the list.
        adapter = new OrderAdapter(null, getSupportFragmentManager());
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_order_layout, (ViewGroup) rvOrder.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.addHintHeader(getLayoutInflater(), (ViewGroup) rvOrder.getParent(),OrderListActivity.this);
        // Spaces items 10 dp apart, using a fully transparent divider color.
        rvOrder.addItemDecoration(new ColorDividerDecoration(DensityUtil.dp2px(this, 10.0F), "#00000000"));
        rvOrder.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OrderListLoadMoreListener(this));
        loadOrders();

    }

    /**
     * 初始化tab
     */
    public final void initTabs() {
        for (int i = 0; i < timeTabTitles.length; i++) {
            // Each time tab uses a custom view so that onTimeTabSelected can change its text
            // color.
            TabLayout.Tab tab = tabTime.newTab().setCustomView(createTimeTabView(i)).setIcon(null);
            tabTime.addTab(tab);
        }
        tabTime.addOnTabSelectedListener(new OrderListTabListener(OrderListActivity.this));
        for (int j = 0; j < orderTypeTitles.length; j++) {
            tabOrderType.addTab(tabOrderType.newTab().setText(orderTypeTitles[j]));
        }
        tabOrderType.addOnTabSelectedListener(new OrderListTabReselectListener(OrderListActivity.this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_search:
            case R.id.tv_search:
                OrderSearchActivity.start(OrderListActivity.this);
                break;

        }
    }

    /**
     * 初始化 time tab view
     */
    public View createTimeTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_order_time_type_layout, null);
        TextView tvTimeType = view.findViewById(R.id.tv_time_type);
        tvTimeType.setText(timeTabTitles[position]);
        // Only the first tab starts red, which matches the default selection of the first tab and
        // the timeType default of 4.
        if (position == 0) {
            tvTimeType.setTextColor(getResources().getColor(tabTextColors[0]));
        } else {
            tvTimeType.setTextColor(getResources().getColor(tabTextColors[1]));
        }
        return view;
    }

    public final void loadOrders() {
        this.pageIndex = 1;
        // Both requests use the current timeType and the first page. zip waits for both and merges
        // them into one OrderInfo, leaving a part unset if its value is null. The loading dialog
        // shows on subscribe and is dismissed when the stream ends.
        Observable.zip(RetrofitClient.createUserApi().getOrderSummary(timeType), RetrofitClient.createUserApi().getOrderList(pageIndex, pageSize, orderStatus, timeType), (orderSummary, orderBeans) -> {
            OrderInfo orderInfo = new OrderInfo();
            if (orderSummary != null) {
                orderInfo.setSummary(orderSummary);
            }
            if (orderBeans != null) {
                orderInfo.setOrderBeans(orderBeans);
            }
            return orderInfo;
        }).doOnSubscribe(disposable -> {
            LoadDialogUtils.showLoading(getSupportFragmentManager());

        }).doFinally(() -> {
            LoadDialogUtils.dismissLoading(getSupportFragmentManager());
        }).doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> {
            LoadDialogUtils.dismissLoading(getSupportFragmentManager());
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackObserver(disposables, new OrderListDataCallback(this)));
    }

    /**
     * Recolors every custom tab so only the selected one is red, maps the position to timeType,
     * then reloads the summary and first page. Position 0, or any unknown position, gives 4.
     */
    public final void onTimeTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        for (int i = 0; i < tabTime.getTabCount(); i++) {
            int textColor = position == i ? tabTextColors[0] : tabTextColors[1];
            TextView tvTimeTypeNormal = tabTime.getTabAt(i).getCustomView().findViewById(R.id.tv_time_type);
            tvTimeTypeNormal.setTextColor(getResources().getColor(textColor));
        }
        switch (position) {
            case 1:
                timeType = 1;
                break;
            case 2:
                timeType = 2;
                break;
            case 3:
                timeType = 3;
                break;
            default:
                timeType = 4;
                break;
        }
        loadOrders();
    }

    /**
     * Maps the tab position to the server status code; for example, position 7 (无效) sends "8" and
     * position 0 sends an empty string. It then fetches page 1 with the dialog shown.
     */
    public final void selectOrderStatus(TabLayout.Tab tab) {
        pageIndex = 1;
        switch (tab.getPosition()) {
            case 1:
                this.orderStatus = "-1";
                break;
            case 2:
                this.orderStatus = "1";
                break;
            case 3:
                this.orderStatus = "2";
                break;
            case 4:
                this.orderStatus = "3";
                break;
            case 5:
                this.orderStatus = "4";
                break;
            case 6:
                this.orderStatus = "5";
                break;
            case 7:
                this.orderStatus = "8";
                break;
            default:
                this.orderStatus = "";
                break;
        }
        fetchOrders(true,false);
    }

    /**
     * Set to true when a list request subscribes. While it is true, fetchOrders returns without
     * making a request, so overlapping refresh and load-more calls are dropped.
     */
    public boolean loading = false;

    /**
     * Uses the current pageIndex, pageSize, orderStatus and timeType. isShowDialog controls the
     * loading dialog, and isLoadMore is passed on unchanged to OrderListCallback.
     */
    public final void fetchOrders(boolean isShowDialog, boolean isLoadMore) {
        if (loading) return;
        RetrofitClient.createUserApi().getOrderList(pageIndex, pageSize, orderStatus, timeType)
                .doOnSubscribe(disposable -> {
                    loading = true;
                    if (isShowDialog) {
                        LoadDialogUtils.showLoading(getSupportFragmentManager());

                    }
                })
                .doFinally(() -> {
                    if (isShowDialog) {
                        LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                    }

                })
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> {
                    if (isShowDialog) {
                        LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                    }

                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new OrderListCallback(OrderListActivity.this,isLoadMore)));

    }

    /**
     * Amounts arrive in hundredths and are shown divided by 100, so 1234 becomes 12.34 after its
     * header text. For the all-time filter (timeType 4), the deadline string replaces the
     * summary's time.
     */
    public final void showSummary(OrderSummary summary) {
        tvTime.setText( timeType == 4 ? getString(R.string.time_deadline) : summary.getTime());
        String predictAmountStr =  getString(R.string.predict_amount_head)+ summary.getPredict_amount() / 100f;
        tvPredictAmount.setText(predictAmountStr);
        String okAmountStr =  getString(R.string.ok_amount_head)+ summary.getOk_amount() / 100f;
        tvOkAmount.setText(okAmountStr);
        String okNumStr = getString(R.string.ok_num_head) + summary.getOk_num();
        tvValidOrderNumber.setText(okNumStr);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_list;
    }


}
