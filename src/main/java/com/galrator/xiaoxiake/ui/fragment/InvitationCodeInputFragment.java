/*
 * Collects a referrer invitation code and checks it with the server. A confirm click reads the
 * text field, rejects an empty entry with a toast, and otherwise calls submitCode. submitCode
 * sends the code on an IO thread behind a loading dialog and leaves the outcome to
 * InvitationCodeCallback. The keyboard is hidden whenever the fragment pauses.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import app.api.RetrofitClient;
import app.ui.callback.InvitationCodeCallback;
import app.share.KeyboardUtil;
import app.net.CallbackObserver;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class InvitationCodeInputFragment extends BaseConfigFragment {

    public EditText editInvitationCode;
    public TextView tvConfirmBtn;

    /**
     * Needs no arguments, so a plain new instance is returned.
     */
    public static InvitationCodeInputFragment getInstance() {
        return new InvitationCodeInputFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_invitation_code_input;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isHomeEnabled() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(activity);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_btn:
                // TextUtils.isEmpty only checks for null or zero length, so a code made only of
                // spaces is still submitted.
                String invitationCode = editInvitationCode.getText().toString();
                if (!TextUtils.isEmpty(invitationCode)) {
                    submitCode(invitationCode);
                } else {
                    ToastUtils.showShort("请输入邀请码");
                }
                break;
        }
    }

    /**
     * 提交推荐人邀请码
     * @param invitationCode 推荐人邀请码
     */
    public final void submitCode(String invitationCode) {
        // The loading dialog opens on subscribe and is closed on error and again in doFinally,
        // which also runs on success and disposal.
        RetrofitClient
                .createUserApi()
                .checkVipCode(invitationCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new InvitationCodeCallback(this)));
    }

}
