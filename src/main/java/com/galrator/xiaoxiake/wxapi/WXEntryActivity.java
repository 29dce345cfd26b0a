/*
 * Signs a user in with WeChat after the WeChat SDK reports back to this activity. When the auth
 * response succeeds, its code is exchanged for an access token, then for the WeChat profile, and
 * then sent to the app's own login endpoint; the result goes to a LoginResultCallback. Any other
 * response type, and any failed auth, closes the activity. The WeChat profile is kept in
 * UserSession between steps so that handleLoginResult can save it along with the app user.
 * handleLoginResult either asks for a parent account to be bound or saves the login, and it
 * reports each outcome through an EventBus LOGIN_EVENT.
 */
package com.galrator.xiaoxiake.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.galrator.lib.base.BaseActivity;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.Parent;
import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.data.wechat.AuthInfo;
import com.galrator.xiaoxiake.data.wechat.WechatInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.net.CallbackObserver;
import app.net.error.ResultException;
import app.util.LoadDialogUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import app.model.TypedData;
import app.session.UserSession;
import app.api.RetrofitClient;
import app.config.AppConfig;
import app.wxshare.WxShareHelper;
import app.wxlogin.FinishRunnable;
import app.wxlogin.LoginResultCallback;
import app.wxlogin.WxLoginCallback;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * 微信登录返回页面
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * The three requests run in sequence through flatMap. A WeChat error becomes an IOException
     * whose message is a ResultException serialized as JSON, so it reaches CallbackObserver's
     * error path instead of the next request.
     */
    public final void loginWithCode(String code) {
        ToastUtils.showShort("正在登录中...");
        RetrofitClient.createWechatApi().getAccessToken(AppConfig.wechatAppId, AppConfig.wechatAppSecret, code, "authorization_code")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    LoadDialogUtils.showLoading(getSupportFragmentManager());
                })
                .doOnError(throwable -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                })
                .flatMap((Function) ((Function<AuthInfo, ObservableSource>) info -> {
                    if (info != null) {
                        // Only a positive errcode counts as failure. For example, errcode 40029 is
                        // serialized as {"code":40029,...}, and an errcode of 0 continues to the
                        // user-info request.
                        if (info.getErrcode() > 0) {
                            ResultException exception = new ResultException();
                            exception.setCode(info.getErrcode());
                            throw new IOException(new Gson().toJson(exception), new Throwable());
                        }

                        return RetrofitClient.createWechatApi().getWechatUserInfo(info.getAccess_token(), info.getOpenid())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                    ToastUtils.showShort("验证用户微信信息失败");
                    return null;
                }))
                .flatMap((Function) ((Function<WechatInfo, ObservableSource>) info -> {
                    if (info != null) {
                        if (info.getErrcode() > 0) {
                            ResultException exception = new ResultException();
                            exception.setCode(info.getErrcode());
                            exception.setMsg(info.getErrmsg());
                            throw new IOException(new Gson().toJson(exception), new Throwable());
                        }

                        // The profile is stored before the app login request, because
                        // handleLoginResult later reads it back from UserSession to save it.
                        UserSession.getInstance().setWechatInfo(info);
                        // Province and city are joined with no separator, so "Guangdong" and
                        // "Shenzhen" give "GuangdongShenzhen".
                        String region = info.getProvince() + info.getCity();
                        return RetrofitClient.createMainApi().loginWithWechat(
                                "0",
                                info.getUnionid(), info.getNickname(), info.getSex(), info.getHeadimgurl(), region)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                    ToastUtils.showShort("获取用户微信信息失败");
                    return null;
                }))
                .subscribe(new CallbackObserver(disposables, new LoginResultCallback(this)));
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the intent that launched the activity lets the SDK call onReq or onResp on this
        // handler.
        WxShareHelper.getInstance().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes getIntent return the newest intent, not the one the activity was created
        // with.
        setIntent(intent);
        WxShareHelper.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.debug(TAG, "onReq type1 resp:" + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.debug(TAG, "onReq type2 baseResp:" + baseResp);

        int result;

        // Only auth responses are handled, found by class name; share results and other responses
        // just close the activity.
        if (!baseResp.getClass().getName().contains("SendAuth")) {
            finish();
            return;
        }

        // The message resource chosen here is shown only when errCode is not ERR_OK.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }


        // A denied, cancelled or unknown result shows a long toast and closes the activity without
        // any request.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        try {
            // If the cast fails, the catch only logs the failure and closes the activity.
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            String code = authResp.code;
            LogUtils.logAccess("onResp state:" + authResp.state);
            loginWithCode(code);
        } catch (Exception e) {
            LogUtils.info(TAG, "强制转换为登录数据失败!");
            finish();
        }
    }

    /**
     * 按 tid 和 pid 请求接口，结果交给 WxLoginCallback 处理
     *
     * @param data 用户信息
     */
    public final void bindUserAccount(UserInfo data) {
        // Asks the main API, by the user's tid and pid, whether the account has a parent, and
        // passes the answer to WxLoginCallback together with the original UserInfo. The loading
        // dialog is dismissed when the stream finishes, and FinishRunnable(this) runs on
        // completion.
        RetrofitClient.createMainApi()
                .checkNoParent(data.getTid(), data.getPid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                })
                .doOnError(throwable -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                })
                .doOnComplete(new FinishRunnable(this))
                .subscribe(new CallbackObserver(disposables, new WxLoginCallback(this, data)));
    }


    /**
     * 处理登录结果
     */
    public void handleLoginResult(UserInfo data, Parent resultData) {
        // A null result only shows a toast; nothing is saved and no event is posted.
        if (resultData != null) {
            // A positive is_no_parent posts LOGIN_EVENT "1" and saves nothing.
            if (resultData.getIs_no_parent() > 0) {
                //未绑定上级账号
                EventBus.getDefault().post(new TypedData("LOGIN_EVENT", "1"));
            } else {
                // Only this branch saves the login: the session user, the user and WeChat profile
                // as JSON in prefs, and a share time reset to 0. After that it posts LOGIN_EVENT
                // "2".
                UserSession.getInstance().setUserInfo(data);

                ToastUtils.showShort("登录成功");
                Gson gson = new Gson();
                PrefsHelper.getInstance(getApplicationContext()).setUserInfo(gson.toJson(data));
                PrefsHelper.getInstance(getApplicationContext()).setWechatUser(gson.toJson(UserSession.getInstance().getWechatInfo()));
                PrefsHelper.getInstance(getApplicationContext()).setShareTime(0L);
                EventBus.getDefault().post(new TypedData("LOGIN_EVENT", "2"));
            }
        } else {
            ToastUtils.showShort("数据错误");
        }
    }
}
