/*
 * Shows a reward amount and offers two actions, invite and purchase. withReward puts the amount
 * into the arguments, onCreate reads it back into rewardAmount, and initViews formats it to two
 * decimals inside the title string. Invite requests a share message for the current user's pid
 * over the network under a loading dialog and hands the result to InviteShareCallback. Purchase
 * dismisses the dialog and posts a TAB_SWITCH event with value 0 on the default EventBus.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.UserInfo;

import app.net.CallbackObserver;
import app.util.LoadDialogUtils;
import app.dialog.listener.InviteShareCallback;
import app.share.FormatUtil;

import app.model.TypedData;
import app.session.UserSession;
import app.api.RetrofitClient;

import org.greenrobot.eventbus.EventBus;

public class ChangeMoneyDialog extends BaseDialog {

    public ImageView ivCancelBtn;
    public TextView tvTitle;
    public Button btnInvite;
    public Button btnPurchase;
    public ImageView ivTitleImg;

    /**
     * Stays at 0.00 when there are no arguments, for example when the dialog is created with new
     * instead of withReward.
     */
    public float rewardAmount = 0.00f;

    public static ChangeMoneyDialog withReward(float reward) {
        ChangeMoneyDialog dialog = new ChangeMoneyDialog();
        Bundle bundle = new Bundle();
        // Keeping the amount in the arguments, not only in a field, lets it survive the fragment
        // being recreated.
        bundle.putFloat("rewardAmount", reward);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_money_layout;
    }

    @Override
    public void initViews() {
        super.initViews();
        // rewardAmount must already be set when this runs; onCreate sets it from the arguments.
        tvTitle.setText(getString(R.string.dialog_change_money_title, FormatUtil.formatTwoDecimals(rewardAmount)));
    }

    public final void requestInvite() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // With a null or empty pid nothing happens: no request is sent and no loading dialog is
        // shown.
        if (!TextUtils.isEmpty(userInfo.getPid())) {
            // The request runs on io and its results are delivered on the main thread. doFinally
            // hides the loading dialog on every kind of end.
            RetrofitClient.createUserApi().getShareMessage(userInfo.getPid())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                    .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                    .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                    .subscribe(new CallbackObserver(disposables, new InviteShareCallback(this, userInfo)));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            rewardAmount = bundle.getFloat("rewardAmount", 0.00f);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_btn:
                dismiss();
                break;
            case R.id.btn_invite:
                requestInvite();
                break;
            case R.id.btn_purchase:
                dismiss();
                // The event is posted after dismiss. Whatever subscribes to TAB_SWITCH decides
                // what the value 0 selects.
                EventBus.getDefault().post(new TypedData("TAB_SWITCH", 0));
                break;
        }
    }
}
