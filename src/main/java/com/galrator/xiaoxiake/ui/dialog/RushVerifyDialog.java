/*
 * Shows a rush-purchase dialog for one promoted goods item. initViews fills the price, name,
 * thumbnail and spec text from the first promotion URL entry of rushInfo, and starts a one-second
 * tick that goes to RushVerifyCountdownSubscriber. The user types a return code, and
 * verifyReturnCode sends it to the server with rushInfo's sys_id. onVerifyResult then shows the
 * rush button if the status is 1. Tapping that button opens the goods through AppJumper, unless
 * its label reads 关闭, in which case the dialog closes. rushInfo must be set before the views are
 * built, and show does that.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.GoodsDetail;
import com.galrator.xiaoxiake.data.GoodsUrl;
import com.galrator.xiaoxiake.data.MarketBean;
import com.galrator.xiaoxiake.data.RushInfo;

import app.dialog.listener.RushVerifyCallback;
import app.dialog.listener.RushVerifyCountdownSubscriber;
import app.dialog.listener.RushVerifyLayoutListener;
import app.download.AppJumper;
import app.net.ApiResponse;
import app.net.CallbackObserver;
import app.util.ImageUtils;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;
import app.api.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RushVerifyDialog extends BaseDialog {

    /**
     * The view fields are assigned by RushVerifyDialog_ViewBinding and set back to null by its
     * unbind, so they can only be used while the dialog is bound.
     */
    public ImageView ivGoodsThumbnail;
    public ImageView ivRushTitle;
    public TextView tvTitle;
    public TextView tvGoodsName;
    public TextView tvRushDialogTime;
    public TextView tvPriceAfter;
    public TextView tvNextPriceAfter;
    public TextView tvSku;
    public EditText etReturnCode;
    public ImageView ivVerifySuccess;
    public TextView tvVerify;
    public TextView tvMinGroupPrice;
    public Button btnRushNow;
    public MarketBean marketBean;
    /**
     * All goods data comes from here. initViews and openGoodsPage both read index 0 of its
     * promotion URL list, so an empty list throws IndexOutOfBoundsException.
     */
    public RushInfo rushInfo;

    /**
     * Gives other classes the dialog's disposables container, which is the same one
     * verifyReturnCode hands to CallbackObserver.
     */
    public static io.reactivex.disposables.CompositeDisposable getDisposables(RushVerifyDialog dialog) {
        return dialog.disposables;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rush_verify;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Precondition: setRushInfo has already run. A null rushInfo here throws
        // NullPointerException.
        GoodsUrl goodsUrl = rushInfo.getInfo().getGoods_promotion_url_generate_response()
            .getGoods_promotion_url_list().get(0);
        GoodsDetail goodsDetail = goodsUrl.getGoods_detail();
        // Prices are divided by 100 for display. For example, min_group_price 1990 and
        // coupon_discount 500 give afterPrice 1490, shown as "￥14.9".
        double afterPrice = goodsDetail.getMin_group_price() - goodsDetail.getCoupon_discount();
        double beforePrice = goodsDetail.getMin_group_price();
        tvPriceAfter.setText("￥" + afterPrice / 100);
        // The original price uses the same cent scale, so 1990 prints as 原价19.9. Both after-price
        // views show the same discounted value.
        tvMinGroupPrice.setText("原价" + beforePrice / 100);
        tvNextPriceAfter.setText("￥" + afterPrice / 100);
        tvGoodsName.setText(goodsDetail.getGoods_name());
        ImageUtils.displayUrl(getContext(), goodsDetail.getGoods_thumbnail_url(), ivGoodsThumbnail);
        // The spec line is the sku_head string resource followed directly by rushInfo's spec text.
        tvSku.setText(getContext().getString(R.string.sku_head) + rushInfo.getSpec());
        // ticks once per second, at most 7200 times
        Observable.interval(1000L, TimeUnit.MILLISECONDS).take(7200L).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RushVerifyCountdownSubscriber(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart, once the dialog's view exists. The listener receives the dialog
        // itself.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new RushVerifyLayoutListener(this));
    }

    /**
     * Dispatches by view id across the rush button, the cancel icon and the verify text. Any other
     * id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rush_now:
                // The button label decides the branch. When it equals 关闭, a timeout toast is shown
                // and the dialog closes instead of opening the goods.
                if (btnRushNow.getText().toString().equals("关闭")) {
                    ToastUtils.showShort("订单超时,此次抢购已失效");
                    dismiss();
                } else {
                    openGoodsPage();
                }
                break;
            case R.id.iv_rush_cancel:
                dismiss();
                break;
            case R.id.tv_verify:
                verifyReturnCode();
                break;
        }
    }

    /**
     * Returns this so that show can chain the setters.
     */
    public RushVerifyDialog setMarketBean(MarketBean marketBean) {
        this.marketBean = marketBean;
        return this;
    }

    public RushVerifyDialog setRushInfo(RushInfo rushInfo) {
        this.rushInfo = rushInfo;
        return this;
    }

    /**
     * Empty input and anything shorter than four characters are rejected locally. For example,
     * "123" toasts a length error, while "1234" is sent with rushInfo's sys_id. The request runs
     * on an io thread and shows a loading dialog on the child fragment manager while it is in
     * flight. Its result goes to RushVerifyCallback through a CallbackObserver built with
     * disposables.
     */
    public final void verifyReturnCode() {
        String returnCode = etReturnCode.getText().toString();
        if (TextUtils.isEmpty(returnCode)) {
            ToastUtils.showShort("请输入立返码");
            return;
        }
        if (returnCode.length() < 4) {
            ToastUtils.showShort("验证码长度错误");
            return;
        }
        RetrofitClient.getInstance()
            .checkMarketCode(rushInfo.getSys_id(), returnCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
            .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
            .doOnError((Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
            .subscribe(new CallbackObserver(disposables,
                new RushVerifyCallback(this)));
    }

    /**
     * Status 1 counts as passed: the check icon appears, the rush button becomes visible and the
     * verify text is hidden. Any other status shows the delete icon and toasts the server message,
     * and the verify text stays available for another try.
     */
    public void onVerifyResult(ApiResponse response) {
        ivVerifySuccess.setImageResource(response.getStatus() == 1 ? R.mipmap.ic_rush_right : R.mipmap.ic_rush_delete);
        ivVerifySuccess.setVisibility(View.VISIBLE);
        if (response.getStatus() == 1) {
            btnRushNow.setVisibility(View.VISIBLE);
            tvVerify.setVisibility(View.GONE);
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    // splits milliseconds into zero-padded hours (days folded in), minutes and seconds
    public final String[] formatCountdown(long delta) {
        // Example: 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, which gives hours 25 and
        // the result {"25","01","01"}.
        long days = delta / (1000 * 60 * 60 * 24);
        long hours = delta % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long minute = delta % (1000 * 60 * 60) / (1000 * 60);
        long second = delta % (1000 * 60) / 1000;
        hours = hours + days * 24;
        String[] strings = new String[3];
        // Values under 10 get a leading zero. Hours can run past two digits, for example 100 after
        // more than four days.
        strings[0] = hours < 10 ? "0" + hours : hours + "";
        strings[1] = minute < 10 ? "0" + minute : minute + "";
        strings[2] = second < 10 ? "0" + second : second + "";
        return strings;
    }

    /**
     * Passes both the web-view URL and the plain URL of the first promotion entry to AppJumper,
     * then closes this dialog.
     */
    public final void openGoodsPage() {
        GoodsUrl goodsUrl = rushInfo.getInfo().getGoods_promotion_url_generate_response()
            .getGoods_promotion_url_list().get(0);
        String weAppWebViewUrl = goodsUrl.getWe_app_web_view_url();
        String url = goodsUrl.getUrl();
        AppJumper appJumper = new AppJumper(getActivity(), weAppWebViewUrl, url);
        appJumper.openAppOrWeb();
        dismiss();
    }

    public static void show(FragmentManager supportFragmentManager, RushInfo rushInfo,
        MarketBean marketBean, BaseDialog.DismissListener callback) {
        // Sets a margin of 20, passes false to setCanceledOnTouchOutside2 and attaches the dismiss
        // callback. The dialog is shown under the tag RushVerifyDialog.
        new RushVerifyDialog().setRushInfo(rushInfo).setMarketBean(marketBean).setMargin(20)
            .setCanceledOnTouchOutside2(false).setListener(callback)
            .show(supportFragmentManager, "RushVerifyDialog");
    }
}
