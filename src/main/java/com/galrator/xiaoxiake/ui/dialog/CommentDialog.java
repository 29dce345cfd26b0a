/*
 * Shows an order's product name and thumbnail and lets the user request comment material for it.
 * show2 parcels the OrderBean into the arguments and shows a new dialog with a margin of 20 and
 * outside-touch cancel turned off. initViews reads order, so it needs initData to have already
 * taken the order from the arguments. Submit calls getCommentMedia with the order_sn under a
 * loading dialog and passes the result to CommentDialogCallback. onCommentResult then either opens
 * CommentDetailActivity or shows a toast.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;

import app.net.CallbackObserver;
import app.util.ImageUtils;
import app.util.ToastUtils;
import app.util.LoadDialogUtils;
import app.dialog.listener.CommentDialogCallback;

import app.net.ApiResponse;
import app.api.RetrofitClient;

public class CommentDialog extends BaseDialog {
    public ImageView ivProduct;
    public TextView tvProductDescription;
    public OrderBean order;

    /**
     * There is no tag lookup, so each call adds a new dialog even if one is already showing.
     */
    public static void show2(FragmentManager fragmentManager, OrderBean bean) {
        CommentDialog dialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getSimpleName(), bean);
        dialog.setArguments(bundle);
        dialog.setMargin(20).setCanceledOnTouchOutside2(false).show(fragmentManager, CommentDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    public void initViews() {
        super.initViews();
        tvProductDescription.setText(order.getGoods_name());
        ImageUtils.displayUrl(getContext(), order.getGoods_thumbnail_url(), ivProduct);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            order = getArguments().getParcelable(OrderBean.class.getSimpleName());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.tv_submit:
                submitComment();
                break;
        }
    }

    /**
     * 提交评论
     */
    public final void submitComment() {
        // The request runs on io and results come back on the main thread. doFinally hides the
        // loading dialog on success, on error and on disposal.
        RetrofitClient.createUserApi().getCommentMedia(order.getOrder_sn())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new CommentDialogCallback(this)));
    }

    public void onCommentResult(ApiResponse response) {
        if (response.getStatus() == 1) {
            dismiss();
            // The data is cast to String, so a status of 1 with a non-String payload throws
            // ClassCastException.
            CommentDetailActivity.start(getContext(), order, (String) response.getData());
        } else {
            // Any status other than 1 lands here. An empty msg falls back to the default text,
            // while a null msg is not equal to "" and is passed to showShort unchanged.
            ToastUtils.showShort("".equals(response.getMsg()) ? "抢评失败" : response.getMsg());
        }
    }
}
