/*
 * Shows the amount-return market list in a pull-to-refresh RecyclerView and drives two guarded
 * flows. Refresh requests go through onRefreshRequested, which counts rapid repeats and opens a
 * verification dialog instead of fetching once they pile up. Otherwise loadAmountReturn fetches
 * the market list on an IO thread and hands the result to a callback on the main thread. Tapping
 * an item goes through onItemRush, which drops repeat taps and opens the verification dialog with
 * callbacks that carry the tapped market. startRush submits a market after an optional network
 * check and a timed delay.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.MarketBean;
import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;
import com.galrator.xiaoxiake.ui.dialog.RushLoadDialog;

import app.api.RetrofitClient;
import app.ui.adapter.MarketAdapter;
import app.ui.callback.AmountReturnDataCallback;
import app.ui.callback.AmountReturnDismissListener;
import app.ui.callback.AmountReturnRefreshListener;
import app.ui.callback.AmountReturnVerifyCallback;
import app.ui.callback.RushSubmitObserver;
import app.net.CallbackObserver;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Description :  金额回归板块
 */
public class AmountReturnFragment extends BaseConfigFragment {

    /**
     * Set by AmountReturnFragment_ViewBinding and cleared again by its unbind.
     */
    public RecyclerView rvAmount;
    public SwipeRefreshLayout srlAmountReturn;

    public MarketAdapter adapter;
    public View emptyView;
    /**
     * Time of the previous refresh request, and how many requests in a row each came less than one
     * second after the one before; onRefreshRequested uses both to throttle refreshes.
     */
    public long lastClickTime = 0L;
    public int clickCount = 0;
    public boolean firstLoad = true;

    @Override
    public int getLayout() {
        return R.layout.fragment_amount_return;
    }

    @Override
    public void initViews() {
        super.initViews();
        srlAmountReturn.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlAmountReturn.setOnRefreshListener(new AmountReturnRefreshListener(this));
        // The adapter starts with no data, and each item's rush action is sent to onItemRush.
        adapter = new MarketAdapter(null, this::onItemRush);
        // Inflated against the list's parent without attaching it, so the adapter can show it
        // whenever the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.item_empty_layout, (ViewGroup) rvAmount.getParent(), false);
        adapter.setEmptyView(emptyView);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divide_line));
        rvAmount.addItemDecoration(divider);
        rvAmount.setAdapter(adapter);


        // setRefreshing does not call the refresh listener, so the spinner is shown by hand and
        // the first load is started directly.
        srlAmountReturn.setRefreshing(true);
        onRefreshRequested();
    }

    public void onRefreshRequested() {
        // 频繁刷新保护
        long now = System.currentTimeMillis();
        // Example: requests at 0, 0.4, 0.8, 1.2 and 1.6 s give counts 0, 1, 2, 3 and 4, so the
        // fifth one opens the dialog. A gap of one second or more resets the count to 0. The first
        // call also resets it, because lastClickTime starts at 0. The count is not cleared when
        // the dialog opens, so further quick requests keep opening it.
        if (now - lastClickTime < 1000) {
            clickCount++;
        } else {
            clickCount = 0;
        }
        lastClickTime = now;
        if (clickCount > 3) {
            // 弹验证码
            if (srlAmountReturn.isRefreshing()) {
                // No load runs in this branch to stop the spinner, so it is stopped here.
                srlAmountReturn.setRefreshing(false);
            }
            RefreshVerifyDialog.showDialog(getChildFragmentManager(), false, null, null);
        } else {
            loadAmountReturn(false);
        }
    }

    /**
     * Time of the last accepted rush tap. Rejected taps do not move it, so the one-second window
     * counts from the last accepted tap.
     */
    public long lastRushTime = 0L;

    /**
     * Verification for a rush passes true, a verify callback that holds the market, and a dismiss
     * listener. The refresh throttle passes false and no callbacks.
     */
    public final void onItemRush(MarketBean market) {
        long now = System.currentTimeMillis();
        if (now - lastRushTime < 1000) {
            return;
        }
        lastRushTime = now;
        // 先弹框验证，成功后才进入抢单流程
        RefreshVerifyDialog.showDialog(getChildFragmentManager(), true, new AmountReturnVerifyCallback(this, market), new AmountReturnDismissListener(this));
    }

    /**
     * Returns false when context is null or there is no active network; otherwise returns whether
     * the active network is available.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // ConnectivityManager自身提供了一个获取当前网络状态的类NetworkInfo
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable(); // 判断当前网络是否可用
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the adapter's data when the fragment is destroyed.
        if (adapter != null) {
            adapter.removeAll();
        }
    }

    public final void loadAmountReturn(final boolean goRush) {
        RetrofitClient.createUserApi()
                .getMarketList(1, 0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new AmountReturnDataCallback(this)));
    }

    /**
     * When the stored limit flag equals 1, a network is required and the submit is delayed.
     * Math.random()*2+4 lies in [4,6), and the int cast truncates it to 4 or 5 whole seconds.
     * Without a network, a toast is shown and nothing is submitted. For any other flag value the
     * delay stays 0.
     */
    public final void startRush(MarketBean market) {
        int delay = 0;
        if (PrefsHelper.getInstance(activity.getApplicationContext()).getLimitMarket() == 1L) {
            if (!isNetworkAvailable(activity)) {
                ToastUtils.showShort("连接失败,请检查当前网络");
                return;
            }
            // 4~5秒随机
            delay = (int) (Math.random() * 2 + 4);
        }

        // The loading dialog receives the timer's Disposable at subscribe time. RushSubmitObserver
        // gets the tick on RxJava's computation scheduler, because timer uses it by default and no
        // observeOn is applied.
        Observable.timer(delay, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> RushLoadDialog.showDialog(getChildFragmentManager(), disposable))
                .subscribe(new RushSubmitObserver(this, market));
    }

    public static MarketAdapter getAdapter(AmountReturnFragment fragment) {
        return fragment.adapter;
    }
}
