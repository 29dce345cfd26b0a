/*
 * Searches the user's orders by the title typed in the search box and shows the results page by
 * page in a RecyclerView. initViews sets up the adapter with an empty view, a hint header, spacing
 * between items and a load-more listener. onViewClicked resets currentPage to 1 and calls
 * loadOrders with the loading dialog. loadOrders asks the user API for currentPage and pageSize on
 * an IO thread and delivers the result on the main thread to OrderSearchCallback, together with
 * the paging flag. The loading flag is raised on subscribe and cleared when the request ends, and
 * onViewClicked uses it to drop taps made while a request is running.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galrator.xiaoxiake.R;

import app.util.DensityUtil;
import app.util.LoadDialogUtils;
import app.net.CallbackObserver;
import app.api.RetrofitClient;
import app.listeners.OrderSearchCallback;
import app.listeners.OrderSearchLoadMoreListener;
import d.c.b.e.decor.ColorDividerDecoration;
import app.ui.adapter.OrderAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class OrderSearchActivity extends BaseJudgeActivity {

    public EditText etSearchTitle;
    public RecyclerView rvOrder;

    public OrderAdapter adapter;
    /**
     * One-based page number, passed as the first argument of searchOrders. A new search resets it
     * to 1 so results start from the first page.
     */
    public int currentPage = 1;
    public int pageSize = 20;
    /**
     * True from subscription until the request ends, whether it succeeds or fails. onViewClicked
     * checks it so that repeated searches are ignored.
     */
    public boolean loading = false;

    /**
     * Static accessor that returns the adapter to code holding only a reference to the activity.
     */
    public static OrderAdapter getAdapter(OrderSearchActivity activity) {
        return activity.adapter;
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.order_search);
        adapter = new OrderAdapter(null, getSupportFragmentManager());
        // Inflated against rvOrder's parent to get layout params but not attached (false), so the
        // adapter can show it itself when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.item_empty_order_layout,
                (ViewGroup) rvOrder.getParent(), false);
        adapter.setEmptyView(view);
        adapter.addHintHeader(getLayoutInflater(), (ViewGroup) rvOrder.getParent(), this);
        // A 10dp gap drawn in a fully transparent colour, so the divider only adds space between
        // items.
        rvOrder.addItemDecoration(new ColorDividerDecoration(DensityUtil.dp2px(this,10f),"#00000000"));
        rvOrder.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OrderSearchLoadMoreListener(this));
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_search;
    }

    public void onViewClicked() {
        // ignore taps while a request is still running
        if(loading){
            return;
        }
        // A new search always starts at page 1. Here loadOrders shows the loading dialog and
        // passes paging=false to the callback.
        currentPage = 1;
        loadOrders(true,false);
    }

    public static void start(Context from) {
        Intent starter = new Intent(from, OrderSearchActivity.class);
        from.startActivity(starter);
    }

    /**
     * fristTime controls only the loading dialog, and paging is forwarded unchanged to
     * OrderSearchCallback. The title is read each time this runs, so a later page uses whatever
     * text is in the box at that moment.
     */
    public final void loadOrders(boolean fristTime,boolean paging) {
        String orderTitle = etSearchTitle.getText().toString();
        RetrofitClient
                .createUserApi()
                .searchOrders(currentPage, pageSize,"", orderTitle)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loading =true;
                    if (fristTime){
                        LoadDialogUtils.showLoading(getSupportFragmentManager());
                    }
                })
                .doFinally(() -> {
                    loading = false;
                    if (fristTime) {
                        LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                    }
                })
                .doOnError((Consumer<Throwable>) throwable -> {
                    loading = false;
                    if (fristTime){
                        LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                    }
                })
                .subscribe(new CallbackObserver<>(disposables, new OrderSearchCallback(this, paging)));
    }
}
