/*
 * Bottom sheet offering two ways to share one goods item. A click picks a mode: 0 for the
 * image-share icon and text, 1 for the other pair. requestShare asks the server for a share URL
 * using the goods id and the shareType field set by show. onShareResponse takes the clicked mode
 * and the reply. It either opens ShareImageDialog with the short URL or loads the goods thumbnail
 * through Glide.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.GoodsInfo;
import com.galrator.xiaoxiake.data.ShareBean;

import app.net.ApiResponse;
import app.net.CallbackObserver;
import app.util.ToastUtils;
import app.util.LoadDialogUtils;
import app.dialog.listener.SelectShareCallback;
import app.dialog.listener.SelectShareImageTarget;
import app.dialog.listener.SelectShareLoadListener;

import app.api.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SelectShareDialog extends BaseDialog {

    public GoodsInfo goodsInfo;
    /**
     * Sent to the server by requestShare. It defaults to 1 and is replaced by the argument passed
     * to show.
     */
    public int shareType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_share;
    }

    public SelectShareDialog setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
        return this;
    }

    public static void show(FragmentManager manager, GoodsInfo goodsInfo, int shareType) {
        new SelectShareDialog().setGoodsInfo(goodsInfo).setShareType(shareType).setGravityBottom(true)
            .setCanceledOnTouchOutside2(false).show(manager, SelectShareDialog.class.getSimpleName());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image_share:
            case R.id.tv_image_share:
                requestShare(0);
                break;
            case R.id.iv_wechat_share:
            case R.id.tv_wechat_share:
                requestShare(1);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * The server request always carries the shareType field. The parameter is the clicked mode and
     * only goes to SelectShareCallback. A loading dialog is shown on the activity's fragment
     * manager while the request runs.
     */
    public final void requestShare(int shareType) {
        RetrofitClient.getInstance().getSharePromUrl(goodsInfo.getGoods_id(), this.shareType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(activity.getSupportFragmentManager()))
            .doFinally(() -> LoadDialogUtils.dismissLoading(activity.getSupportFragmentManager()))
            .doOnError((Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(activity.getSupportFragmentManager()))
            .subscribe(new CallbackObserver(disposables, new SelectShareCallback(this, shareType)));
    }

    /**
     * A failed reply only shows a toast. Mode 0 casts the data to ShareBean, opens
     * ShareImageDialog with its short URL and closes this dialog. Any other mode needs a non-empty
     * thumbnail URL; without one, nothing happens.
     */
    public void onShareResponse(int shareType, ApiResponse response) {
        if (response.success()) {
            if (shareType == 0) {
                ShareImageDialog.showShareImage(activity.getSupportFragmentManager(), goodsInfo,
                    ((ShareBean) response.getData()).getShort_url());
                dismiss();
            } else if (!TextUtils.isEmpty(goodsInfo.getGoods_thumbnail_url())) {
                // The thumbnail is loaded at 100 by 100 without animation. The load listener
                // receives the reply and the target receives this dialog, so both can act on the
                // loaded image.
                activity.runOnUiThread(() -> {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                        .load(goodsInfo.getGoods_thumbnail_url());
                    requestBuilder.listener(new SelectShareLoadListener(this, response));
                    requestBuilder.apply(new RequestOptions().dontAnimate().override(100, 100));
                    requestBuilder.into(new SelectShareImageTarget(this));
                });
            }
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    public SelectShareDialog setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    /**
     * Gives other classes static access to goodsInfo.
     */
    public static GoodsInfo getGoods(SelectShareDialog dialog) {
        return dialog.goodsInfo;
    }
}
