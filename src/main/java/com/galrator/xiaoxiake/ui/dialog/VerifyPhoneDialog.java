/*
 * Binds a phone number to the current user through an SMS code. requestVerifyCode checks the
 * number, disables the get-code button and sends the code request. onSendVerifyResult then starts
 * a countdown or re-enables the button. submitVerifyCode sends the stored number with the typed
 * code. onBindPhoneResult updates the session user and opens ForgetPasswordDialog for that number
 * on success. The mobile field is set only by requestVerifyCode, so submitting expects a code
 * request to have run first. Both requests show a loading dialog while running and register with
 * disposables.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

import app.net.CallbackObserver;
import app.util.ToastUtils;
import app.util.LoadDialogUtils;
import app.dialog.listener.VerifyPhoneCountdownObserver;
import app.dialog.listener.VerifyPhoneDialogCallback;
import app.dialog.listener.VerifyPhoneDialogCallbackAlt;
import app.api.RetrofitClient;
import app.net.ApiResponse;
import app.session.UserSession;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class VerifyPhoneDialog extends BaseDialog {

    public TextView tvVerifyPhone;
    public EditText etPhone;
    public TextView tvGetVerify;
    public EditText etVerify;

    /**
     * The number captured when a code was requested. Later edits to etPhone are not seen until the
     * next request.
     */
    public String mobile;

    /**
     * Static accessor that gives code outside the instance the base dialog's disposables.
     */
    public static io.reactivex.disposables.CompositeDisposable getDisposables(VerifyPhoneDialog dialog) {
        return dialog.disposables;
    }

    /**
     * Attaches an empty arguments Bundle. Nothing is passed in.
     */
    public static VerifyPhoneDialog newInstance() {
        VerifyPhoneDialog fragment = new VerifyPhoneDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_verify_phone;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_do_task:
                submitVerifyCode();
                break;
            case R.id.tv_get_verify:
                requestVerifyCode();
                break;
        }
    }

    public final void requestVerifyCode() {
        // The number is read here and stored in mobile, so the same value is later sent with the
        // code.
        mobile = etPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            etPhone.setError("请输入手机号");
            etPhone.requestFocus();
            return;
        }

        // Only the length is checked. Any 11-character input passes, and 10 or 12 characters are
        // rejected.
        if (mobile.length() != 11) {
            etPhone.setError("请输入正确的手机号");
            etPhone.requestFocus();
            // Moves the cursor to the end of the existing text after the error is shown.
            etPhone.setSelection(mobile.length());
            return;
        }

        // Blocks repeat taps while the request is running. A non-1 status, in onSendVerifyResult,
        // or a failed request, in VerifyPhoneDialogCallbackAlt, re-enables the button.
        tvGetVerify.setClickable(false);
        // The loading dialog opens on subscribe. It is dismissed both in doOnError and in
        // doFinally, so on failure dismiss is called twice.
        RetrofitClient.createMainApi().sendLoginCode(mobile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new VerifyPhoneDialogCallbackAlt(this)));
    }

    /**
     * A status of 1 means the code was sent. A null response changes nothing, so the button stays
     * unclickable.
     */
    public void onSendVerifyResult(ApiResponse response) {
        if(response != null) {
            if(response.getStatus() == 1) {
                ToastUtils.showShort("发送验证码成功");
                // Emits ticks 0 through 58, one per second starting immediately. That is 59 ticks
                // over about 58 seconds, and VerifyPhoneCountdownObserver handles them on the main
                // thread.
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(59L)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new VerifyPhoneCountdownObserver(this));
            } else {
                tvGetVerify.setClickable(true);
                ToastUtils.showShort(response.getMsg());
            }
        }
    }

    public final void submitVerifyCode() {
        // Only emptiness is checked. The code's length and content are left to the server.
        String verifyCode = etVerify.getText().toString();
        if(TextUtils.isEmpty(verifyCode)) {
            etVerify.setError("验证码不能为空");
            etVerify.requestFocus();
            return;
        }
        RetrofitClient.createUserApi().bindMobile(mobile, verifyCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(()-> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new VerifyPhoneDialogCallback(this)));
    }

    /**
     * A status of 1 means the number is now bound. The session user's mobile is updated so later
     * screens see it without a refetch.
     */
    public void onBindPhoneResult(ApiResponse response) {
        if(response != null) {
            if(response.getStatus() == 1) {
                ToastUtils.showShort("绑定手机号码成功");
                UserSession.getInstance().getUserInfo().setMobile(mobile);
                // This dialog is shown through the activity's fragment manager rather than the
                // child one. Child fragments are removed along with this dialog when dismiss runs
                // just below.
                ForgetPasswordDialog.newInstance(mobile)
                        .setMargin(20)
                        .show(activity.getSupportFragmentManager(), "ForgetPasswordDialog");
                dismiss();
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        }
    }
}
