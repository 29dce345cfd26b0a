/*
 * A dialog for resetting a password using a phone number passed in through its arguments. The user
 * can ask for a verification code for that number, type the code and a new password, and switch
 * between hiding and showing the password. submit() checks the input locally before sending the
 * reset request. Both network calls show a loading dialog in the child fragment manager and add
 * their subscriptions to the shared disposables. dismiss() disposes those subscriptions.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

import app.api.RetrofitClient;
import app.dialog.listener.SendVerifyCodeCallback;
import app.dialog.listener.SetPasswordCallback;
import app.net.CallbackObserver;
import app.util.LoadDialogUtils;

public class ForgetPasswordDialog extends BaseDialog {

    public EditText etVerify;
    public TextView tvGetVerify;
    public EditText etPassword;
    public ImageView ivPasswordType;
    public TextView tvPhone;

    public String mobile;
    /**
     * Holds the password visibility state: 2 means masked and 1 means shown. It starts masked.
     */
    public int type = 2;
    public String TAG = ForgetPasswordDialog.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_forget_password;
    }

    /**
     * A static accessor that lets the callback classes in another package reach the dialog's
     * disposables.
     */
    public static io.reactivex.disposables.CompositeDisposable getDisposables(ForgetPasswordDialog dialog) {
        return dialog.disposables;
    }

    public static ForgetPasswordDialog newInstance(String mobile) {

        Bundle args = new Bundle();
        // The number is stored in the arguments rather than a field, so it survives recreation of
        // the fragment and is read back in initViews.
        args.putString("mobile", mobile);
        ForgetPasswordDialog fragment = new ForgetPasswordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getArguments() != null) {
            mobile = getArguments().getString("mobile");
        }
        // If no arguments were set, mobile stays null and the phone label is cleared.
        tvPhone.setText(mobile);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After dispose, the CompositeDisposable also disposes anything added to it later. Any
        // request started after dismissing this instance is therefore cancelled straight away.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_do_task:
                //请求提交
                submit();
                break;
            case R.id.iv_password_type:
                // This flips between 2 and 1. For example, starting from 2, one tap gives 1, which
                // makes the text visible and shows the protection icon. A second tap gives 2,
                // which masks the text again.
                type = type ==2 ? 1 : 2;
                if (type == 1){
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPasswordType.setBackgroundResource(R.mipmap.ic_eye_protection);
                } else {
                    ivPasswordType.setBackgroundResource(R.mipmap.ic_eye_visible);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // After the transformation method is swapped, the field is focused and the cursor
                // is put back after the last character.
                String pwd = etPassword.getText().toString();
                etPassword.requestFocus();
                etPassword.setSelection(pwd.length());
                break;
            case R.id.tv_get_verify:
                //请求验证码
                requestVerifyCode();
                break;
        }
    }

    public final void submit() {
        // Checks run in order, and the first one that fails sets an error on its field, focuses it
        // and returns. The order is: empty code, empty password, then a password shorter than 8
        // characters. For example, "abc123" has length 6, so it fails the third check.
        String verify = etVerify.getText().toString();
        if (TextUtils.isEmpty(verify)) {
            etVerify.setError("验证码不能为空");
            etVerify.requestFocus();
            return;
        }

        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            etPassword.setError("密码不能为空");
            etPassword.requestFocus();
            return;
        }
        if (password.length() < 8) {
            etPassword.setError("密码不能少于8个字符");
            etPassword.requestFocus();
            etPassword.setSelection(password.length());
            return;
        }
        // The same password is passed as both of the two password arguments.
        RetrofitClient.createUserApi().resetPassword(mobile, password,
                password, verify)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(r -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) e -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables,
                        new SetPasswordCallback(ForgetPasswordDialog.this)));
    }

    public final void requestVerifyCode() {
        // The button is made unclickable before the request starts. Nothing in this class makes it
        // clickable again.
        tvGetVerify.setClickable(false);
        RetrofitClient.createUserApi().sendLoginCode(mobile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(r -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) e -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables,
                        new SendVerifyCodeCallback(ForgetPasswordDialog.this)));
    }

}
