/*
 * Shows a pull-to-refresh list of task entry cards and opens a different screen depending on the
 * tapped card's type string. initViews sets the refresh colour and listener, builds the adapter
 * with its click dispatch, then calls loadTasks once with the loading dialog; each later pull-down
 * calls loadTasks without it. loadTasks zips two user API requests keyed by the session user's pid
 * and builds the card list from both answers. It hands that list to a MissionHallCallback through
 * a CallbackObserver given the fragment's disposables.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.TaskHallInfo;
import com.galrator.xiaoxiake.ui.activity.CommentListActivity;
import com.galrator.xiaoxiake.ui.activity.NetProfitTaskActivity;
import com.galrator.xiaoxiake.ui.activity.OrderActivity;

import app.config.AppConfig;
import app.net.CallbackObserver;
import app.session.UserSession;
import app.ui.adapter.TaskHallAdapter;
import app.ui.callback.MissionHallCallback;
import app.util.DensityUtil;
import app.util.LoadDialogUtils;
import app.api.RetrofitClient;
import d.c.b.e.decor.ColorDividerDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MissionHallFragment extends BaseConfigFragment {

    public RecyclerView rvTaskHall;
    public SwipeRefreshLayout srlTaskHall;

    public TaskHallAdapter taskAdapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_task_hall;
    }

    @Override
    public void initViews() {
        super.initViews();

        // 设置进度条颜色
        srlTaskHall.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // 设置下拉刷新监听
        srlTaskHall.setOnRefreshListener(() -> loadTasks(false));

        // Starts with null data, so nothing is shown until a loadTasks result is applied.
        taskAdapter = new TaskHallAdapter(null);
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every adapter item is a TaskHallInfo; any other item type would
            // throw ClassCastException on click.
            TaskHallInfo taskInfo = (TaskHallInfo) adapter.getData().get(position);
            // The cases match the type strings that loadTasks gives its cards; any other value
            // only logs an error and opens nothing.
            switch (taskInfo.getType()) {
                case "TYPE_ORDER": // 订单列表
                    OrderActivity.start(getContext());
                    break;
                case "TYPE_COMMENT": // 评论列表
                    CommentListActivity.launch(getContext());
                    break;
                case "TYPE_PROFIT": // 网赚任务
                    NetProfitTaskActivity.start(getContext());
                    break;
                default:
                    Log.e(TAG, "OnItemClickListener: 未知任务类型");
                    break;
            }
        });
        // The gap between cards is 10 dp, converted to pixels for the current screen density.
        rvTaskHall.addItemDecoration(new ColorDividerDecoration(DensityUtil.dp2px(activity, 10.0F), "#00000000"));
        rvTaskHall.setAdapter(taskAdapter);

        loadTasks(true);
    }

    /**
     * 加载所有任务类型
     *
     * @param isShowLoading 是否显示加载框
     */
    public final void loadTasks(final boolean isShowLoading) {
        // zip waits for one result from each request and calls the combiner once with both; if
        // either request fails, no list is built and the error goes downstream instead.
        Observable.zip(RetrofitClient.createUserApi().completeWzTask(UserSession.getInstance().getUserInfo().getPid()),
                RetrofitClient.createUserApi().getReviewCount(UserSession.getInstance().getUserInfo().getPid()),
                (data, num) -> {
            List<TaskHallInfo> dataList = new ArrayList<>();
            // 1、处理好评截图任务
            if (num > 0) {
                TaskHallInfo commentInfo = new TaskHallInfo("上好评截图得佣金",
                        AppConfig.getFileUrl() + "ddk/icon/haoping_pic.png",
                        num, "TYPE_COMMENT");
                dataList.add(commentInfo);
            }
            // 2、订单活动任务
            TaskHallInfo orderInfo = new TaskHallInfo("订单活动火热开抢中",
                    AppConfig.getFileUrl() + "ddk/icon/fan_pic.png",
                    0, "TYPE_ORDER");
            dataList.add(orderInfo);
            // 3、网赚任务
            if (data != null && data.getStatus() == 1) {
                TaskHallInfo profitInfo1 = new TaskHallInfo("网赚任务火热开启",
                        AppConfig.getFileUrl() + "ddk/icon/wangzhuan.png",
                        0, "TYPE_PROFIT");
                dataList.add(profitInfo1);
            }
            return dataList;
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                .doOnError(throwable -> {
                    if (isShowLoading) {
                        LoadDialogUtils.dismissLoading(getChildFragmentManager());
                    }
                })
                .subscribe(new CallbackObserver(disposables, new MissionHallCallback(this)));
    }

    /**
     * Static accessor for the adapter field; it returns null until initViews has run.
     */
    public static TaskHallAdapter getTaskAdapter(MissionHallFragment fragment) {
        return fragment.taskAdapter;
    }

}
