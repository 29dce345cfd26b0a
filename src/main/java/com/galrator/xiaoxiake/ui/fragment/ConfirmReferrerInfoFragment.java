/*
 * Shows the referrer returned by an earlier invitation-code check and lets the user confirm it or
 * go back. newInstance stores the bean in the arguments under "result". initViews reads it back
 * into referrerInfo and fills in the avatar and name. confirmReferrer later submits that bean's
 * change id behind a loading dialog. The view binding class attaches click listeners to both
 * buttons.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.CheckInvitationCodeBean;

import app.api.RetrofitClient;
import app.ui.callback.ReferrerChangeCallback;
import app.share.FragmentUtil;
import app.net.CallbackObserver;
import app.util.ImageUtils;
import app.util.LoadDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ConfirmReferrerInfoFragment extends BaseConfigFragment {

    public ImageView ivAvatarImg;
    public TextView tvUserName;

    public CheckInvitationCodeBean referrerInfo;

    /**
     * The bean goes into the Bundle as a Serializable, and the arguments carry it when the
     * fragment is re-created.
     */
    public static ConfirmReferrerInfoFragment newInstance(CheckInvitationCodeBean referrerInfo) {
        ConfirmReferrerInfoFragment fragment = new ConfirmReferrerInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", referrerInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_confirm_referrer_info;
    }

    public void onClick(View view) {
        // Ids other than the two buttons are ignored.
        switch (view.getId()) {
            case R.id.tv_confirm_btn:
                confirmReferrer();
                break;
            case R.id.tv_info_error_btn:
                asUncheckInvitationCode();
                break;
        }
    }

    /**
     * 推荐人信息有误，退回上一页
     */
    private void asUncheckInvitationCode() {
        // Uses the activity's fragment manager, not the child manager, so the host's back stack is
        // popped.
        FragmentUtil.popBackStackFragment(getActivity().getSupportFragmentManager());
    }

    /**
     * 确认推荐人信息
     */
    public final void confirmReferrer() {
        // Depends on initViews having set referrerInfo. The change id becomes a string by
        // concatenation. The loading dialog opens on subscribe and is closed both on error and in
        // doFinally, which also runs on success and disposal.
        RetrofitClient.createUserApi()
                .submitUserChange(referrerInfo.getChange_id() + "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((Consumer<Throwable>) e -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new ReferrerChangeCallback(this)));
    }

    @Override
    public void initViews() {
        // If the arguments hold no bean, the avatar and name are left unset.
        referrerInfo = (CheckInvitationCodeBean) getArguments().getSerializable("result");
        if (referrerInfo != null) {
            ImageUtils.displayUrlCached(activity, referrerInfo.getInviteAvatar(), ivAvatarImg);
            tvUserName.setText(referrerInfo.getInviteWXName());
        }
    }

    public static android.support.v7.app.AppCompatActivity getHostActivity(ConfirmReferrerInfoFragment fragment) {
        return fragment.activity;
    }
}
