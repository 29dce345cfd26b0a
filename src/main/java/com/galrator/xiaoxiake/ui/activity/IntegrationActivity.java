/*
 * Shows the user's points screen: a fixed exchange list, a two-column grid of tasks and a points
 * total refreshed from the account API. Both lists are built in initData and handed to adapters in
 * initViews, so initData must run first. loadData runs on open, on pull-to-refresh and after an
 * EXCHANGE_SUCCESS event, passing its result to a callback that holds this activity. Tapping a
 * task dispatches on its type code to sign-in, an invite share, a tab switch, the order screen or
 * a friend-help request, each network call returning through a callback on the main thread.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.IntegrationBean;
import com.galrator.xiaoxiake.data.ShareMsgBean;
import com.galrator.xiaoxiake.data.UserInfo;

import app.net.CallbackObserver;
import app.util.DensityUtil;
import app.util.ToastUtils;
import app.util.LoadDialogUtils;
import app.util.PrefsHelper;
import app.model.TypedData;
import app.net.ApiResponse;
import app.ui.adapter.IntegrationExchangeAdapter;
import app.ui.adapter.IntegrationMoreAdapter;
import d.c.b.e.decor.DividerDecoration;
import d.c.b.e.decor.AlternatingDividerDecoration;
import app.listeners.IntegrationItemClickListener;
import app.listeners.IntegrationInfoCallback;
import app.listeners.HelpCodeCallback;
import app.listeners.IntegrationShareCallback;
import app.listeners.ShareMsgCallback;
import app.session.UserSession;
import app.api.RetrofitClient;
import app.wxshare.WxShareHelper;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：我的积分
 */

public class IntegrationActivity extends BaseJudgeActivity {

    public TextView tvIntegration;
    public RecyclerView rvExchange;
    public RecyclerView rvMore;
    public SwipeRefreshLayout srlMine;


    /**
     * Each adapter takes the list built in initData; exchangeAdapter is also reachable from
     * helpers through getExchangeAdapter.
     */
    public IntegrationExchangeAdapter exchangeAdapter;
    public IntegrationMoreAdapter moreAdapter;
    /**
     * Each entry carries an icon, a label, a number and, last, a type code; for the task list that
     * code is what handleTask switches on.
     */
    public List<IntegrationBean> exchangeList;
    public List<IntegrationBean> moreList;

    public static IntegrationExchangeAdapter getExchangeAdapter(IntegrationActivity activity) {
        return activity.exchangeAdapter;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IntegrationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_integration;
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.my_integration);//我的积分
        srlMine.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        //下拉刷新
        srlMine.setOnRefreshListener(() -> {
            // The spinner is cleared as soon as the user pulls, before the request starts, rather
            // than when the data arrives.
            if (srlMine.isRefreshing()) {
                srlMine.setRefreshing(false);
            }
            loadData();
        });

        // Placeholder total shown until account data is applied.
        tvIntegration.setText("0");

        exchangeAdapter = new IntegrationExchangeAdapter(exchangeList);
        moreAdapter = new IntegrationMoreAdapter(moreList);
        // 16 dp converted to pixels once and passed twice to the divider along with a 1 dp value;
        // on a density of 3 these are 48 and 3 pixels.
        int dp16 = DensityUtil.dpToPx(this, 16f);
        rvExchange.addItemDecoration(new DividerDecoration(DensityUtil.dpToPx(this, 1f), dp16, dp16));
        // Nested scrolling is turned off on both lists so they do not take nested scroll events
        // themselves.
        rvExchange.setNestedScrollingEnabled(false);
        rvExchange.setAdapter(exchangeAdapter);
        exchangeAdapter.setOnItemChildClickListener(new IntegrationItemClickListener(this));
        rvMore.setLayoutManager(new GridLayoutManager(this, 2));
        rvMore.addItemDecoration(new AlternatingDividerDecoration(DensityUtil.dpToPx(this, 8f)));
        rvMore.setNestedScrollingEnabled(false);
        rvMore.setAdapter(moreAdapter);
        // The bean is looked up by adapter position at click time and passed on to handleTask.
        moreAdapter.setOnItemClickListener((adapter, view, position) -> handleTask(moreAdapter.getItem(position)));
        // Shown by hand for the first load, because setRefreshing does not fire the refresh
        // listener.
        srlMine.setRefreshing(true);
        loadData();
    }


    /**
     * Called by the binding's listener, which is attached only to the history link; that case
     * opens the task history screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_do_task:
                break;
            case R.id.tv_historical_mission:
                IntegrationDetailActivity.start(this);
                break;
            default:
                break;
        }
    }


    /**
     * 签到
     */
    public final void sign() {
        // A cached sign_status of 1 means today's sign-in is done, so a toast is shown and no
        // request is made; any other value sends a sign-in for the user's pid.
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo.getSign_status() == 1) {
            ToastUtils.showShort("今日已签到");
            return;
        } else {
            // doFinally closes the loading dialog after success, error or disposal, and the
            // response goes to IntegrationShareCallback with this activity.
            RetrofitClient.createUserApi()
                    .signIn(UserSession.getInstance().getUserInfo().getPid())
                    .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                    .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackObserver(disposables, new IntegrationShareCallback(this)));
        }
    }

    /**
     * 请求好友助力
     */
    public final void requestFriendHelp() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // With no pid there is nothing to ask for, so the method returns without any message.
        if (TextUtils.isEmpty(userInfo.getPid())) {
            return;
        }
        // The dialog is closed in both doOnComplete and doOnError, since either alone would leave
        // it open on the other outcome; disposal closes neither.
        RetrofitClient.createUserApi()
                .getHelpCode(userInfo.getPid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doOnComplete(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .doOnError((Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new HelpCodeCallback(this)));
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // No loading dialog here; the pull-to-refresh spinner is the only progress shown. The
        // response goes to IntegrationInfoCallback with this activity.
        RetrofitClient.createUserApi()
                .getAccountData(UserSession.getInstance().getUserInfo().getPid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new IntegrationInfoCallback(this)));
    }

    /**
     * 邀请新人
     */
    public final void redeemItem() {
        // Fetches share text for the user's pid; the callback is a shared singleton, so unlike the
        // other calls it is not given this activity.
        RetrofitClient.createUserApi()
                .getShareMessage(UserSession.getInstance().getUserInfo().getPid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .subscribe(new CallbackObserver(disposables, ShareMsgCallback.INSTANCE));
    }

    /**
     * 处理更多任务的点击
     */
    public final void handleTask(IntegrationBean bean) {
        // Codes match the last constructor argument in the task list of initData: 5 sign-in, 6
        // invite, 7 plain order, 8 share order, 9 friend help. Any other code, including the
        // exchange list's 2 to 4, does nothing here.
        switch (bean.getType()) {
            case 5:  //每日签到
                sign();
                break;
            case 6: //邀请新人
                redeemItem();
                break;
            case 7: //普通订单
                // Posts a TAB_SWITCH event carrying 0 and closes this screen, leaving the tab
                // change to whichever subscriber handles that type.
                EventBus.getDefault().post(new TypedData("TAB_SWITCH", Integer.valueOf(0)));
                finish();
                break;
            case 8: //分享赚订单
                OrderActivity.start(this);
                // Posted sticky and after the order screen is started, so that screen still gets
                // the event when it registers later.
                EventBus.getDefault().postSticky(new TypedData<>("SHARE_MONEY_EVENT", Integer.valueOf(1)));
                break;
            case 9:  //好友助力
                requestFriendHelp();
                break;
            default:
                break;
        }
    }

    /**
     * A status above 0 counts as success: the current epoch millis are saved as the sign time and
     * data reloads. Status 0 or below shows the server message, or a default failure text when it
     * is empty; a null response shows the default text.
     */
    public void onSignResult(ApiResponse apiResponse) {
        if (apiResponse != null) {
            if (apiResponse.getStatus() > 0) {
                PrefsHelper prefsHelper = PrefsHelper.getInstance(getApplicationContext());
                prefsHelper.setSignTime(System.currentTimeMillis());
                ToastUtils.showShort("签到成功");
                loadData();
            } else {
                ToastUtils.showShort(TextUtils.isEmpty(apiResponse.getMsg()) ? "签到失败" : apiResponse.getMsg());
            }
        } else {
            ToastUtils.showShort("签到失败");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        exchangeList = new ArrayList<>();
        exchangeList.add(new IntegrationBean(R.mipmap.ic_integration_vip, "兑换VIP", 100, 4));
        exchangeList.add(new IntegrationBean(R.mipmap.ic_integration_withdraw_num, "兑换提现次数", 20, 3));
        exchangeList.add(new IntegrationBean(R.mipmap.ic_integration_withdraw_amount, "兑换提现额度", 20, 2));
        moreList = new ArrayList<>();
        moreList.add(new IntegrationBean(R.mipmap.ic_integration_sign, "每日签到", 1, 5));
        moreList.add(new IntegrationBean(R.mipmap.ic_integration_invite, "邀请新人", 5, 6));
        moreList.add(new IntegrationBean(R.mipmap.ic_integration_order_normal, "普通订单", 1, 7));
        moreList.add(new IntegrationBean(R.mipmap.ic_integration_order_share, "分享赚订单", 3, 8));
        moreList.add(new IntegrationBean(R.mipmap.ic_integration_friend_help, "好友助力", 1, 9));
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        // Opts into the event bus so onEventReceived is called for posted events.
        return true;
    }

    @Override
    public void onEventReceived(TypedData event) {
        String type = event.getType();
        // Any other event type is ignored.
        if (type.equals("EXCHANGE_SUCCESS")) {
            loadData();
        }
    }

    /**
     * Starts from a fixed text holding a download link and the user's invite code, and uses the
     * server message instead only when the status equals success; the result is shared as text
     * with a fixed title.
     */
    public static void shareInvite(ShareMsgBean shareMsgBean) {
        String text = "小侠客下载地址:https://cdn.example/ddk/app/xiaoxiake.apk,请复制到浏览器打开,我的邀请码:" + UserSession.getInstance().getUserInfo().getCode();
        if (shareMsgBean.getStatus().equals("success")) {
            text = shareMsgBean.getMsg();
        }
        WxShareHelper.getInstance().shareText(text, "邀请新人得奖励金和积分");
    }

}
