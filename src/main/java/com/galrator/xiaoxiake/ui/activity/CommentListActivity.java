/*
 * Paged list of orders with pull-to-refresh and load-more. Each page is requested with pageIndex,
 * pageSize and two fixed filter arguments, and the result goes to a callback built with this
 * activity and a reload flag. pageIndex is shared state: initViews and refresh reset it to 1, and
 * nextPage lets the load-more listener advance it. The loading dialog appears only for the first
 * load. A COMMENT_SUCCESS event marks the matching order's review status as 2 in place.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.OrderBean;

import app.model.TypedData;
import app.net.CallbackObserver;
import app.util.DensityUtil;
import app.util.LoadDialogUtils;
import app.api.RetrofitClient;
import app.listeners.CommentListCallback;
import app.listeners.CommentLoadMoreListener;
import app.ui.adapter.OrderAdapter;
import d.c.b.e.decor.ColorDividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CommentListActivity extends BaseJudgeActivity {

    public SwipeRefreshLayout srlComment;
    public OrderAdapter adapter;
    public RecyclerView rvComment;

    /**
     * Number of orders requested per page.
     */
    public int pageSize = 10;
    /**
     * One-based page number sent with each request.
     */
    public int pageIndex = 1;

    public static OrderAdapter getAdapter(CommentListActivity activity) {
        return activity.adapter;
    }

    /**
     * isFirst controls only the loading dialog; reLoad is passed unchanged to CommentListCallback.
     */
    public void loadComments(boolean isFirst, boolean reLoad){

        RetrofitClient.createUserApi().getOrderList(pageIndex, pageSize, "-1", 4)
                .doOnSubscribe(disposable -> {if(isFirst)LoadDialogUtils.showLoading(getSupportFragmentManager());})
                .doFinally(() -> {if(isFirst)LoadDialogUtils.dismissLoading(getSupportFragmentManager());})
                .doOnError((Consumer<Throwable>) throwable -> {if(isFirst)LoadDialogUtils.dismissLoading(getSupportFragmentManager());})
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new CommentListCallback(this, reLoad)));
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventReceived(TypedData data) {
        // The event data is compared with each order number; null data stops the scan. The first
        // match gets review status 2, and only that row is refreshed.
        if(data.getType().equals("COMMENT_SUCCESS")){
            if(adapter != null){
                List<OrderBean> list = adapter.getData();
                for(int i = 0; i < list.size(); i++){
                    if(data.getData() == null)
                        break;
                    if(list.get(i).getOrder_sn().equals(data.getData())){
                        ((OrderBean) adapter.getData().get(i)).setReview_status(2);
                        adapter.refreshNotifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Post-increment returns the current page and then advances it; for example, with pageIndex 3
     * it returns 3 and leaves 4.
     */
    public static int nextPage(CommentListActivity commentListActivity) {
        return commentListActivity.pageIndex++;
    }
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CommentListActivity.class));
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.comment_tip);
        srlComment.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // A refresh restarts at page 1 and reloads without the dialog.
        srlComment.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadComments(false, false);
        });
        // The adapter starts with no data; the empty view and the hint header are inflated against
        // the RecyclerView's parent.
        adapter = new OrderAdapter(null, getSupportFragmentManager());
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_order_layout, (ViewGroup) rvComment.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.addHintHeader(getLayoutInflater(), (ViewGroup) rvComment.getParent(), this);
        // Adds a transparent 10dp divider between items.
        rvComment.addItemDecoration(new ColorDividerDecoration(DensityUtil.dp2px(this, 10.0F), "#00000000"));
        rvComment.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new CommentLoadMoreListener(this));
        // Resets the page before the first load.
        pageIndex = 1;
        loadComments(true, false);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_comment_list;
    }
}
