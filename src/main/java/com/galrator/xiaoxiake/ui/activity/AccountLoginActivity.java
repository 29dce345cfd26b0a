/*
 * Phone-and-password login screen. initViews shows the header image, attaches the shared text
 * watcher and focus listeners to both inputs, and marks a new login in preferences. A click on the
 * login button runs validateInput, then login, whose server reply is passed through
 * AccountLoginCallback to onLoginResult. On success the user and wechat data go both into
 * preferences and into UserSession, then the main screen starts and this one finishes. Other
 * clicks switch to code login, send a SendAuth request or open the agreement, and a "LOGIN_EVENT"
 * picks the next screen from its data.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseActivity;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.LoginInfo;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.model.TypedData;
import app.net.ApiResponse;
import app.net.CallbackObserver;
import app.util.DensityUtil;
import app.util.ImageUtils;
import app.util.LoadDialogUtils;
import app.util.PrefsHelper;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.session.UserSession;
import app.api.RetrofitClient;
import app.wxshare.WxShareHelper;
import app.listeners.AccountLoginCallback;
import app.listeners.AccountLoginPasswordFocusListener;
import app.listeners.AccountLoginPhoneFocusListener;
import app.listeners.AccountLoginTextWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountLoginActivity extends BaseActivity {
    public EditText etPhoneNum;
    public EditText etPass;
    public TextView tvErrorTip;
    public ImageView ivLogin;
    public Button btnLogin;
    /**
     * A single watcher instance serves both inputs; bindListeners adds it to each.
     */
    public TextWatcher textWatcher = new AccountLoginTextWatcher(this);

    /**
     * 启动 Activity
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AccountLoginActivity.class));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_login;
    }

    @Override
    public void initViews() {
        super.initViews();

        ImageUtils.displayResource(this, R.mipmap.ic_login_pic, ivLogin);

        // The listeners are attached here because etPhoneNum and etPass stay null until
        // AccountLoginActivity_ViewBinding assigns them.
        bindListeners();
        PrefsHelper.getInstance(this).setNewLogin(true);
    }

    /**
     * 设置左边Icon（可将res图片转化为Drawable设置）
     */
    public void setEditTextIcon(EditText editText, int ResId) {
        // Puts the drawable on the left of the field at its intrinsic size, with 12dp between icon
        // and text, and clears the other three sides to null.
        Drawable drawable = getResources().getDrawable(ResId);
        editText.setCompoundDrawablePadding(DensityUtil.dp2px(this, 12.0F));
        editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 验证输入内容
     */
    public final boolean validateInput() {
        // Checks run in order and stop at the first failure: empty phone, phone not exactly 11
        // characters (a 10-character entry fails here), then empty password. Each failure shows
        // the tip and clears that field through showInputError. The tip is hidden and true
        // returned only when all three pass.
        String phoneNum = etPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            showInputError(etPhoneNum, "请输入11位手机号码");
            etPhoneNum.requestFocus();
            return false;
        }
        if (phoneNum.length() != 11) {
            showInputError(etPhoneNum, "请输入11位手机号码");
            return false;
        }
        if (TextUtils.isEmpty(etPass.getText().toString())) {
            showInputError(etPass, "请输入密码");
            return false;
        }
        tvErrorTip.setVisibility(View.GONE);
        return true;
    }

    public final void bindListeners() {
        etPhoneNum.addTextChangedListener(textWatcher);
        etPass.addTextChangedListener(textWatcher);

        etPhoneNum.setOnFocusChangeListener(new AccountLoginPhoneFocusListener(this));

        etPass.setOnFocusChangeListener(new AccountLoginPasswordFocusListener(this));
    }

    /**
     * 登录方法
     */
    public final void login() {
        String phoneNum = etPhoneNum.getText().toString().trim();
        String pass = etPass.getText().toString().trim();
        // The request runs on an IO thread and its callbacks on the main thread. The loading
        // dialog appears on subscribe and is dismissed on completion or on error, so a failed
        // request does not leave it showing. The observer is registered with the activity's
        // disposables container.
        RetrofitClient.createMainApi().loginWithAccount(phoneNum, pass, "")
                .subscribeOn(Schedulers.io())           // 为被观察者分配异步线程
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposable -> {
                    LoadDialogUtils.showLoading(getSupportFragmentManager());
                })
                .doOnComplete(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .doOnError(throwable -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .subscribe(new CallbackObserver(disposables,
                        new AccountLoginCallback(this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setupStatusBar(this);
        // Assumes the theme provides a support action bar, because getSupportActionBar returns
        // null otherwise.
        getSupportActionBar().hide();
    }

    /**
     * Receives clicks from the four views wired in AccountLoginActivity_ViewBinding. Any other id
     * falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (validateInput()) {
                    login();
                }
                break;
            case R.id.tv_code_to_login_btn:
                CodeLoginActivity.launch(this);
                // Finishing makes code login replace this screen instead of stacking on top of it.
                finish();
                break;
            case R.id.iv_weichat_logo:
                SendAuth.Req req = new SendAuth.Req();
                // Asks for user-info scope. This method only sends the request and does not wait
                // for a result.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                WxShareHelper.getInstance().getApi().sendReq(req);
                break;
            case R.id.tv_agree:
                AgreementActivity.launch(AccountLoginActivity.this);
                break;
        }
    }

    /**
     * 错误提示
     */
    public final void showInputError(EditText et, String error) {
        // Shows the message, moves focus to the field and empties it, so the user retypes that
        // value from scratch.
        tvErrorTip.setVisibility(View.VISIBLE);
        tvErrorTip.setText(error);
        et.requestFocus();
        et.getText().clear();
    }

    /**
     * 验证登录
     */
    public void onLoginResult(ApiResponse response) {
        // Success needs both a positive status and non-null data, and any other reply only toasts
        // the server message. The data is cast to LoginInfo, so the login API must return that
        // type.
        if (response.getStatus() > 0 && response.getData() != null) {
            // 保存用户信息和微信信息
            Gson gson = new Gson();
            PrefsHelper.getInstance(getApplicationContext()).setUserInfo(gson.toJson(((LoginInfo) response.getData()).getUser_data()));
            PrefsHelper.getInstance(getApplicationContext()).setWechatUser(gson.toJson(((LoginInfo) response.getData()).getWx_data()));
            // Resets the stored share time to 0 for the account that just logged in.
            PrefsHelper.getInstance(getApplicationContext()).setShareTime(0L);
            UserSession.getInstance().setUserInfo(((LoginInfo) response.getData()).getUser_data());
            UserSession.getInstance().setWechatInfo(((LoginInfo) response.getData()).getWx_data());
            LittleKnightActivity.start(this);
            // Finishing keeps the back button from returning to this login screen.
            finish();
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    @Override
    public void onEventReceived(TypedData event) {
        // Data "1" opens InviteCodeActivity and any other string opens LittleKnightActivity. The
        // data must be a non-null String, or the cast or the equals call throws.
        if (event.getType().equals("LOGIN_EVENT")) {
            if (((String) event.getData()).equals("1")) {
                InviteCodeActivity.start(this);
            } else {
                LittleKnightActivity.start(this);
            }
            finish();
        }
    }
}
