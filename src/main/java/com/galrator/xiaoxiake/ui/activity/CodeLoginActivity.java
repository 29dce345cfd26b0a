/*
 * Phone-number and SMS-code login screen. The binding class injects the view fields and click
 * handlers, and then initViews attaches one shared text watcher and two focus listeners. Clicks
 * route through uiClick to send a code, log in, start a WeChat authorization, or switch screens.
 * Both network calls run on an IO thread, show a loading dialog while pending, and pass their
 * results to callback objects built around this activity. A successful login stores the user and
 * WeChat data in preferences and in the in-memory session before the next screen opens. A
 * LOGIN_EVENT from the event bus also closes this screen.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseActivity;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.LoginInfo;
import com.galrator.xiaoxiake.ui.view.SmsButtonView;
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
import app.api.RetrofitClient;
import app.session.UserSession;
import app.wxshare.WxShareHelper;
import app.listeners.CodeFocusListener;
import app.listeners.CodeLoginDataCallback;
import app.listeners.CodeLoginStatusCallback;
import app.listeners.CodeLoginTextWatcher;
import app.listeners.PhoneFocusListener;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 验证码登录
 */
public class CodeLoginActivity extends BaseActivity {
    /**
     * These fields are public so the binding class can assign them; they are null before binding
     * and again after unbind.
     */
    public EditText etPhoneNum;
    public EditText etCode;
    public Button btnLogin;
    public TextView tvErrorTip;
    public ImageView ivLogin;
    public SmsButtonView btnGetCode;

    /**
     * One watcher instance is added to both input fields, so an edit in either one triggers it.
     */
    public TextWatcher textWatcher = new CodeLoginTextWatcher(this);

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CodeLoginActivity.class));
    }

    @Override
    public void initViews() {
        super.initViews();
        ImageUtils.displayResource(this, R.mipmap.ic_login_pic, ivLogin);
        // Needs etPhoneNum and etCode to be bound already, otherwise adding the listeners throws a
        // NullPointerException.
        initListeners();
    }
    /**
     * 处理EditText icon的方法
     */
    public void setEditTextIcon(EditText editText, int drawableResId) {
        // The drawable goes in the left slot, with a 12dp gap converted to pixels for this screen;
        // top, right and bottom drawables are set to null, so any existing ones are removed.
        Drawable drawable = getResources().getDrawable(drawableResId);
        editText.setCompoundDrawablePadding(DensityUtil.dp2px(this, 12.0F));
        editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
    /**
     * Success requires a positive status and non-null data, and the data is cast to LoginInfo.
     * User and WeChat data are saved as JSON and also set on UserSession, and the share time is
     * reset to 0 before moving to LittleKnightActivity. Any other response only shows its message.
     */
    public void onLoginResult(ApiResponse response) {
        if (response.getStatus() > 0 && response.getData() != null) {
            Gson gson = new Gson();
            PrefsHelper.getInstance(getApplicationContext()).setUserInfo(gson.toJson(((LoginInfo) response.getData()).getUser_data()));
            PrefsHelper.getInstance(getApplicationContext()).setWechatUser(gson.toJson(((LoginInfo) response.getData()).getWx_data()));
            PrefsHelper.getInstance(getApplicationContext()).setShareTime(0L);
            UserSession.getInstance().setUserInfo(((LoginInfo) response.getData()).getUser_data());
            UserSession.getInstance().setWechatInfo(((LoginInfo) response.getData()).getWx_data());
            LittleKnightActivity.start(this);
            finish();
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }
    /**
     * The && short-circuits, so an invalid phone number stops the check before checkCode and only
     * one error shows at a time. The tip is hidden only when both checks pass; on failure
     * showError has already made it visible.
     */
    public final boolean validateInput() {
        if (checkPhoneNum() && checkCode()) {
            tvErrorTip.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }
    /**
     * A null response is ignored. Only status exactly 1 starts the resend countdown; any other
     * status just shows the server message.
     */
    public void onSendCodeResult(ApiResponse response) {
        if (response != null) {
            if (response.getStatus() == 1) {
                ToastUtils.showShort(response.getMsg());
                btnGetCode.startCountDown();
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        }
    }
    public final void initListeners() {
        etPhoneNum.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPhoneNum.setOnFocusChangeListener(new PhoneFocusListener(this));
        etCode.setOnFocusChangeListener(new CodeFocusListener(this));
    }
    /**
     * 微信登录
     */
    public void loginWithWechat() {
        // This only sends the authorization request through the shared API object; nothing here
        // waits for or handles the reply.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WxShareHelper.getInstance().getApi().sendReq(req);
    }
    /**
     * Only emptiness and a length of exactly 11 characters are checked; for example, a
     * 10-character entry gets the format error. The characters themselves are not checked.
     */
    public final boolean checkPhoneNum() {
        String phone = etPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showError(etPhoneNum, "请输入11位手机号码");
            return false;
        } else if (phone.length() != 11) {
            showError(etPhoneNum, "您输入的号码格式有误");
            return false;
        }
        return true;
    }
    /**
     * Any non-empty code passes; its length and content are checked by the server, not here.
     */
    public final boolean checkCode() {
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showError(etCode, "请输入验证码");
            return false;
        }
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setupStatusBar(this);
        getSupportActionBar().hide();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the account login screen and finishes this one; super.onKeyDown is
        // skipped, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AccountLoginActivity.launch(this);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_code_login;
    }
    /**
     * The phone and code are trimmed and sent with an empty string as the second argument. The
     * loading dialog appears on subscribe, and doFinally removes it on success, error or disposal.
     * Passing disposables lets the activity track the subscription.
     */
    public final void login() {
        String phone = etPhoneNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();

        RetrofitClient.createMainApi().loginWithAccount(phone, "", code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new CodeLoginDataCallback(this)));
    }
    /**
     * The phone number is sent without validation. On error the dialog is dismissed both in
     * doOnError and again in doFinally.
     */
    public final void sendSmsCode() {
        String phone = etPhoneNum.getText().toString().trim();
        tvErrorTip.setVisibility(View.GONE);

        RetrofitClient.createMainApi().sendLoginCode(phone)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .doOnError((Consumer<Throwable>) throwable -> {     //异常触发
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                }).subscribe(new CallbackObserver(disposables, new CodeLoginStatusCallback(this)));
    }

    /**
     * Only btn_login runs validation first. sv_send_code_btn sends the code request directly.
     */
    public void uiClick(View view){
        switch (view.getId()){
            case R.id.tv_pass_to_login_btn:
                AccountLoginActivity.launch(this);
                finish();
                break;
            case R.id.btn_login:
                if (validateInput()) {
                    login();
                }
                break;
            case R.id.sv_send_code_btn:
                sendSmsCode();
                break;
            case R.id.iv_weichat_logo:
                loginWithWechat();
                break;
            case R.id.tv_agree:
                AgreementActivity.launch(this);
                break;
        }
    }
    /**
     * The tip is shown, focus moves to the bad field and its text is cleared, so the invalid entry
     * is erased.
     */
    public final void showError(EditText editText, String tip) {
        tvErrorTip.setVisibility(View.VISIBLE);
        tvErrorTip.setText(tip);
        editText.requestFocus();
        editText.getText().clear();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventReceived(TypedData data) {
        // Only LOGIN_EVENT is handled, and its data must be a non-null String. "1" opens
        // InviteCodeActivity and any other value opens LittleKnightActivity; both branches finish
        // this screen.
        if (data.getType().equals("LOGIN_EVENT")){
            if (((String)data.getData()).equals("1")){
                InviteCodeActivity.start(this);
            }else {
                LittleKnightActivity.start(this);
            }
            finish();
        }
    }
}
