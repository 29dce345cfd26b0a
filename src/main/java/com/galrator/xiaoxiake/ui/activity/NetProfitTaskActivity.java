/*
 * Lists net-profit tasks for the session user and lets the user act on each one. The list reloads
 * on every resume and on pull-to-refresh, both without the loading dialog, and the reply goes to a
 * callback that holds the activity. Tapping a row or one of its child views picks between two
 * requests by the item's status: receiveProfit asks for the user's mobile, and dismissProfit
 * fetches the task. Each request runs on an I/O thread, reports on the main thread and is
 * registered with the activity's disposables.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NetProfitBean;
import com.galrator.xiaoxiake.data.TaskBean;

import app.api.RetrofitClient;
import app.session.UserSession;
import app.ui.adapter.NetProfitAdapter;
import app.listeners.NetProfitDataCallback;
import app.listeners.NetProfitMobileCallback;
import app.listeners.NetProfitTaskCallback;
import app.net.CallbackObserver;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NetProfitTaskActivity extends BaseJudgeActivity {
    public RecyclerView rvNetProfit;
    public SwipeRefreshLayout rslNetProfit;
    public NetProfitAdapter adapter;
    public String TAG = NetProfitTaskActivity.class.getSimpleName();

    public static void start(Context context) {
        Intent intent = new Intent(context, NetProfitTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_net_profit_task;
    }

    @Override
    public void initViews() {
        setToolbarTitleRes(R.string.net_profit_task);

        //设置进度条的颜色
        rslNetProfit.setColorSchemeColors(getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.colorPrimaryDark));

        //设置下拉监听事件
        rslNetProfit.setOnRefreshListener(() -> loadData(false));


        adapter = new NetProfitAdapter(null);
        // Inflating with the list's parent but attachToRoot false gives the empty view proper
        // layout params without adding it to that parent.
        View headerView = getLayoutInflater().inflate(R.layout.item_empty_layout, (ViewGroup) rvNetProfit.getParent(), false);
        adapter.setEmptyView(headerView);

        //点击事件监听
        adapter.setOnItemClickListener((adapter, view, position) -> {
            NetProfitBean bean = (NetProfitBean) adapter.getData().get(position);
            if (bean.getStatus() != 0) {
                dismissProfit(bean);
            }
        });
        //子条目点击事件监听
        adapter.setOnItemChildClickListener((adapter, view, posotion) -> {
            NetProfitBean bean = (NetProfitBean) adapter.getData().get(posotion);

            // Status 0 goes to receiveProfit; every other status goes to dismissProfit, the same
            // request a row tap sends.
            if (bean.getStatus() == 0) {
                receiveProfit(bean);
            } else {
                dismissProfit(bean);
            }
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divide_line));

        rvNetProfit.addItemDecoration(dividerItemDecoration);
        rvNetProfit.setAdapter(adapter);
    }


    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // initViews sends no request, so the list is first filled by this call and is refreshed
        // again on every return to the screen.
        loadData(false);
    }

    /**
     * showLoading only decides whether the dialog is shown and dismissed; the request is sent
     * either way.
     */
    public final void loadData(boolean showLoading) {
        RetrofitClient.createUserApi()
                .getNetProfits(UserSession.getInstance().getUserInfo().getPid())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        LoadDialogUtils.showLoading(getSupportFragmentManager());
                    }

                })
                .doFinally(() -> {
                    if (showLoading) {
                        LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                    }
                })
                .doOnError(throwable -> {
                    if (showLoading) {
                        LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new NetProfitDataCallback(this)));
    }

    public static NetProfitAdapter getAdapterOf(NetProfitTaskActivity activity) {
        return activity.adapter;
    }

    public void openTaskDetail(NetProfitBean item, TaskBean taskBean) {
        // A null taskBean is ignored; status 0 opens the detail screen with both beans, and any
        // other status only shows the returned message as a toast.
        if (taskBean != null) {
            if (taskBean.getStatus() == 0) {
                TaskDetailActivity.start(this, taskBean, item);
            } else {
                ToastUtils.showShort(taskBean.getMsg());
            }
        }
    }

    public final void receiveProfit(NetProfitBean item) {
        RetrofitClient.createUserApi()
                .getUserMobile(item.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .doOnError(throwable -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                })
                .subscribe(new CallbackObserver(disposables, new NetProfitMobileCallback(this, item)));
    }

    public final void dismissProfit(NetProfitBean item) {
        RetrofitClient.createUserApi()
                .getTask(item.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .doOnError(throwable -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                }).subscribe(new CallbackObserver(disposables, new NetProfitTaskCallback(this, item)));
    }

    public static String getTagOf(NetProfitTaskActivity activity) {
        return activity.TAG;
    }
}
