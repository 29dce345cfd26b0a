/*
 * Hosts the mall home page in a WebView inside a pull-to-refresh layout, exposes a JavaScript
 * bridge, and turns scanned QR codes into purchases. initViews loads the page, registers the
 * bridge under "jscall", requests the user's popups and wires the refresh and scroll checks.
 * showGif displays the first popup image. An ENTER_CAPTURE event starts the scanner with request
 * code 11002, and onActivityResult reads its result. It either sends a promotion link through
 * buyGoods for decryption or opens the link directly. onBuyResponse opens a decrypted link in an
 * app or a browser.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.PopupBean;
import com.galrator.xiaoxiake.ui.activity.CaptureActivity;
import com.galrator.xiaoxiake.ui.view.HomeWebView;

import app.api.RetrofitClient;
import app.config.AppConfig;
import app.session.UserSession;
import app.ui.callback.HomeChildScrollUpCallback;
import app.ui.callback.HomeListCallback;
import app.ui.callback.HomeRecordCallback;
import app.ui.callback.HomeRefreshListener;
import app.ui.callback.HomeWebViewClient;
import app.download.AppJumper;
import app.share.LinkUtil;
import app.share.WebViewUtil;
import app.model.TypedData;
import app.net.ApiResponse;
import app.net.CallbackObserver;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseConfigFragment {

    /**
     * Built once when the fragment is constructed, so the user query reflects the session at that
     * moment.
     */
    public String homeUrl = AppConfig.getMallUrl() + "/mobile/home?platform=android&" + UserSession.getInstance().buildUserQuery();

    public TextView tvHome;
    public HomeWebView web;
    public ImageView ivGif;
    public SwipeRefreshLayout slRefresh;

    /**
     * Bridge object exposed to page scripts; it is kept so onDestroy can release it.
     */
    public app.webview.js.WebViewUtil jsBridge;

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        super.initViews();
        initWebView();
        // 初始化用数据
        loadUserInfo();

        slRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        slRefresh.setOnRefreshListener(new HomeRefreshListener(this));
        web.setViewGroup(slRefresh);
        slRefresh.setOnChildScrollUpCallback(new HomeChildScrollUpCallback(this));
    }

    public final void loadUserInfo() {
        // Requests the popups for the current user's pid, and HomeListCallback handles the result.
        // getUserInfo() must not return null here.
        RetrofitClient.createUserApi()
                .getPopups(UserSession.getInstance().getUserInfo().getPid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new HomeListCallback(this)));
    }

    public void initWebView() {
        WebViewUtil.setupWebView(web, new HomeWebViewClient(this));
        web.loadUrl(homeUrl);
        jsBridge = new app.webview.js.WebViewUtil(getActivity());
        // Page scripts reach the bridge through the global object jscall.
        web.addJavascriptInterface(jsBridge, "jscall");
    }

    /**
     * Logs pid and goodsId, then sends them for decryption. The loading dialog opens on subscribe.
     * doAfterTerminate closes it after success or error; by RxJava's rules it does not run if the
     * subscription is disposed first.
     */
    public final void buyGoods(String pid, String goodsId) {
        Log.i(TAG, "buyGoods: pid=" + pid + ",goodsId=" + goodsId);
        RetrofitClient
                .createUserApi()
                .decryptSharePromUrl(pid, goodsId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doAfterTerminate(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new HomeRecordCallback(this)));

    }

    /**
     * A null response is ignored. Status 1 means success, and data is then read as the link
     * string; an empty link shows a toast. Any other status shows the server's message, or a
     * default text when that message is empty.
     */
    public void onBuyResponse(ApiResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 1) {
            if (TextUtils.isEmpty((CharSequence) response.getData())) {
                ToastUtils.showShort("商品链接错误");
            } else {
                // The same link string is passed as both arguments.
                AppJumper jumper = new AppJumper(activity, (String) response.getData(), (String) response.getData());
                jumper.openAppOrWeb();
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMsg()) ? "购买商品失败" : response.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11002 is the request code onEvent uses to start CaptureActivity. A null Intent means no
        // result was delivered.
        if (requestCode == 11002 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String result = bundle.getString("qr_scan_result");
            Log.i(TAG, "onActivityResult: " + result);

            if (!TextUtils.isEmpty(result)) {
                // Results containing mall.example are split on '/'. For a result ending in
                // .../G/x/P, the third segment from the end, G, becomes goodsId, and the last
                // segment, P, becomes the pid. More than three segments are required, so both
                // indexes exist.
                if (result.contains(("mall.example"))) {
                    String[] list = result.split("/");
                    if (list.length > 3) {
                        try {
                            String goodsId = list[list.length - 3];
                            String passId = list[list.length - 1];
                            buyGoods(passId, goodsId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("解密失败!");
                        }

                    }
                } else {
                    // Any other link is opened directly only when its query holds a non-empty pid
                    // and goods_id; otherwise the scan is dropped without any message.
                    String urlString = result;
                    Map<String, String> params= LinkUtil.getParameters(urlString);
                    String pid =params.get("pid");
                    String goodsId = params.get("goods_id");
                    if (!TextUtils.isEmpty(pid) && !TextUtils.isEmpty(goodsId)) {
                        //直接交给打开底层打开
                        AppJumper jumper = new AppJumper(activity, result, result);
                        jumper.openAppOrWeb();
                    }
                }
            } else {
                ToastUtils.showShort("解析失败!");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bridge created in initWebView.
        if (jsBridge != null) {
            jsBridge.onDestroy();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    public void showGif(List<PopupBean> gifImgs) {
        // Only the first popup's image is shown, and a null or empty list leaves ivGif unchanged.
        // On load failure the stock error icon is shown, and the decoded image is cached on disk.
        if (gifImgs == null || gifImgs.size() <= 0) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(android.R.drawable.stat_notify_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        RequestBuilder<Drawable> thumbnailRequest =
                Glide.with(getActivity()).load(gifImgs.get(0).getImg());
        thumbnailRequest.apply(options);
        thumbnailRequest.into(ivGif);
    }

    @Override
    public void onEvent(TypedData eventMsg) {
        // Other event types are ignored. The request code links the scan result back to
        // onActivityResult.
        if (eventMsg.getType().equals("ENTER_CAPTURE")) {
            Intent intent1 = new Intent(activity, CaptureActivity.class);
            this.startActivityForResult(intent1, 11002);
        }
    }

    public static void reloadUserInfo(HomeFragment fragment) {
        fragment.loadUserInfo();
    }
}
