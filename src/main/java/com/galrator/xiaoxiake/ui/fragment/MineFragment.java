/*
 * Runs the "mine" profile tab. It shows the signed-in user's avatar, nickname, grade, invite code,
 * points and sign-in state from UserSession, keeps the unread-message badge in step with
 * MessageCounter, and routes taps to sign-in, sharing, copying the code, other screens or logout.
 * initView fills the views once from the session. loadSignStatus fetches account data again on
 * pull-to-refresh, on onVisibleRefresh and 500 ms after a successful sign-in. Server replies
 * arrive on the main thread at callback objects that are given this fragment, and every
 * subscription is tracked in disposables.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.data.wechat.WechatInfo;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;
import com.galrator.xiaoxiake.ui.activity.ContactActivity;
import com.galrator.xiaoxiake.ui.activity.FeedBackActivity;
import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;
import com.galrator.xiaoxiake.ui.activity.MessageManageActivity;
import com.galrator.xiaoxiake.ui.activity.NewbieGuideActivity;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity;
import com.galrator.xiaoxiake.ui.activity.SettingActivity;
import com.galrator.xiaoxiake.ui.dialog.QrcodeDialog;

import app.net.ApiResponse;
import app.net.CallbackObserver;
import app.util.ImageUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import app.util.LoadDialogUtils;
import app.message.MessageCounter;
import app.session.UserSession;
import app.api.RetrofitClient;
import app.ui.callback.MineUnreadCallback;
import app.ui.callback.MineInfoCallback;
import app.ui.callback.MineRefreshCallback;
import app.ui.callback.MineSignCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 我的fragment
 */
public class MineFragment extends BaseConfigFragment {

    public ImageView ivUserHead;       // 用户头像
    public TextView tvNickname;        // 用户昵称
    public TextView tvDot;             // 消息数量小红点
    public ImageView ivUserGrade;      // 用户等级
    public ImageView ivSign;           // 签到按钮
    public TextView tvCode;            // 邀请码
    public ImageView ivCode;           // 查看分享邀请码
    public TextView tvTwice;           // 回馈金
    public TextView tvGrade;           // 会员等级
    public SwipeRefreshLayout srlMine;
    public TextView tvOnLineDot;
    public TextView tvIntegration;     // 用户积分

    /**
     * Set from UserSession in initView; copyInviteCode reads it, so a copy tap must come after
     * initView.
     */
    public UserInfo userInfo;
    public WechatInfo wechatInfo;

    public final void loadStatusDots() {
        // The badge is filled at once from the counter's current value, so it is correct before
        // either observable emits.
        setDot(tvDot, MessageCounter.getInstance().getMessage(), MessageCounter.getInstance().getMessageBadgeText());
        MessageCounter.getInstance().messageObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new MineUnreadCallback(this)));

        // A second subscription on the counter, on its number stream, whose values go to
        // MineInfoCallback.
        MessageCounter.getInstance().numberObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new MineInfoCallback(this)));
    }

    /**
     * 复制邀请码到剪贴板
     */
    public final void copyInviteCode() {
        ClipboardManager cm = (ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label comes from a string resource; the copied text is the user's invite code.
        ClipData mClipData = ClipData.newPlainText(getString(R.string.copy_invite_code), userInfo.getCode());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        ToastUtils.showShortRes(R.string.copy_tip2);
    }

    /**
     * 是否签到
     */
    public final boolean isSignedToday() {
        // Any sign_status above 0 counts as signed; the value is read from the session's user, not
        // from the userInfo field.
        return UserSession.getInstance().getUserInfo().getSign_status() > 0;
    }

    /**
     * 签到
     */
    public final void sign() {
        // The first subscribeOn keeps the request on the io scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe hook, which shows the loading dialog,
        // run on the main thread. doFinally and doOnError both close the dialog when the request
        // ends.
        RetrofitClient.createUserApi()
                .signIn(UserSession.getInstance().getUserInfo().getPid())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new MineSignCallback(this)));
    }

    /**
     * 加载签到状态
     */
    public final void loadSignStatus() {
        // Uses the session user's pid, and the reply goes to MineRefreshCallback together with
        // this fragment.
        RetrofitClient.createUserApi()
                .getAccountData(UserSession.getInstance().getUserInfo().getPid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new MineRefreshCallback(this)));
    }

    /**
     * 设置点
     *
     * @param textView 点View
     * @param dotCount 消息数
     */
    public void setDot(TextView textView, int dotCount, String badgeText) {
        // A count of zero or below hides the badge; a positive count is shown as its decimal text,
        // so 3 shows "3".
        if (dotCount > 0) {
            textView.setText("" + dotCount);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置用户等级
     *
     * @param grade 用户等级
     */
    public final void setGrade(int grade) {
        String text;
        // Grades 2 and 3 share the VIP icon and differ only in their label; any other value,
        // including 0 or 1, falls through to the normal label and icon.
        switch (grade) {
            case 2:
                text = "VIP";
                ivUserGrade.setImageResource(R.mipmap.ic_mine_grade_vip);
                break;
            case 3:
                text = "超级VIP";
                ivUserGrade.setImageResource(R.mipmap.ic_mine_grade_vip);
                break;
            default:
                text = "普通用户";
                ivUserGrade.setImageResource(R.mipmap.ic_mine_grade_normal);
                break;
        }
        // Only the label, the first text.length() characters, is styled. For grade 3 the label
        // "超级VIP" has 5 characters, so span 0..5 is red, double size and bold above the grade
        // caption. The colour is red for any grade above 1 and grey otherwise.
        setHighlightText(text + "\n\n"
                        + getResources().getString(R.string.account_grade),
                0, text.length(),
                grade > 1 ? "#f75847" : "#BCBDC1",
                2, Typeface.BOLD, tvGrade);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        super.initView();
        // Both session objects are used right away below, so the session must hold a user and
        // WeChat info before this view is set up.
        userInfo = UserSession.getInstance().getUserInfo();
        wechatInfo = UserSession.getInstance().getWechatInfo();
        // 下拉刷新
        srlMine.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Pull-to-refresh only reloads account data; it does not rebuild the whole header.
        srlMine.setOnRefreshListener(this::loadSignStatus);
        // 设置头像
        ImageUtils.displayUrlCached(getContext(), wechatInfo.getHeadimgurl(), ivUserHead);

        setGrade(userInfo.getGrade());
        tvCode.setText("邀请码:" + userInfo.getCode());
        tvIntegration.setText("当前积分:" + userInfo.getIntegration());
        // A user who has already signed today sees the success image, and the button cannot be
        // tapped to sign again.
        ivSign.setImageResource(isSignedToday() ? R.mipmap.ic_mine_sign_success_pic : R.mipmap.ic_mine_sign_pic);
        ivSign.setClickable(!isSignedToday());

        // The feedback amount shows "0" until a later call to showTwiceTip supplies a value.
        showTwiceTip("0");
        tvNickname.setText(wechatInfo.getNickname());

        loadStatusDots();
    }

    @Override
    public void onVisibleRefresh() {
        super.onVisibleRefresh();
        // Account data is fetched again each time the tab becomes visible.
        loadSignStatus();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    /**
     * 显示回馈金提示
     *
     * @param result 高亮显示的数值
     */
    public final void showTwiceTip(String result) {
        // The amount comes first so that span 0..result.length() covers exactly that value; for
        // example, "12.5" highlights 4 characters.
        String twiceTip = result + "\n\n" + getResources().getString(R.string.tip_return_twice);
        setHighlightText(twiceTip, 0, result.length(),
                "#f75847",
                2, Typeface.BOLD,
                tvTwice);
    }

    /**
     * 设置高亮文字
     */
    public final void setHighlightText(String text, int start, int end, String textColor, float proportion, int fontStyle, TextView textView) {
        // Colour, relative size and style spans share the same [start, end) range. start and end
        // must lie within text, and textColor must be in a form Color.parseColor accepts, or these
        // calls throw.
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(fontStyle), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * 签到处理
     * @param result 处理结果
     */
    public void onSignResult(ApiResponse result) {
        // A null result, or a status of 0 or below, counts as failure.
        if (result != null && result.getStatus() > 0) {
            // The button switches to the signed state at once, before the server data is reloaded.
            ivSign.setImageResource(R.mipmap.ic_mine_sign_success_pic);
            ivSign.setClickable(false);
            // The sign time is saved as the current epoch milliseconds.
            PrefsHelper.getInstance(activity.getApplicationContext()).setSignTime(System.currentTimeMillis());
            // 刷新签到状态
            disposables.add(Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .forEach(tick -> loadSignStatus()));
        } else {
            ToastUtils.showShort("签到失败");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id; a tap on tv_grade leads to no action here.
        switch (view.getId()) {
            case R.id.iv_sign: // 签到
                sign();
                break;
            case R.id.iv_code: // 分享码
                QrcodeDialog.show6(getChildFragmentManager());
                break;
            case R.id.copy_tv:  // 复制邀请码
                copyInviteCode();
                break;
            case R.id.cl_order_detail: // 订单详情
                OrderListActivity.start(getContext());
                break;
            case R.id.cl_integration_detail:    // 积分详情
                IntegrationActivity.start(getContext());
                break;
            case R.id.cl_news_manage_center:    // 消息管理中心
                MessageManageActivity.start(getContext());
                break;
            case R.id.cl_newbie_guide:  // 新手指引
                NewbieGuideActivity.start(getContext());
                break;
            case R.id.cl_customer_service:  // 客服中心
                ContactActivity.start(activity);
                break;
            case R.id.cl_opinion:   // 意见反馈
                FeedBackActivity.start(activity);
                break;
            case R.id.cl_about: // 关于我们
                SettingActivity.start(getContext());
                break;
            case R.id.cl_logout:    // 退出
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                builder.setTitle("退出登录")
                        .setMessage("确定退出登录?")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Logout wipes the stored user, WeChat user, share time and freeze
                            // flag and clears the in-memory session. It then opens the login
                            // screen and finishes the host activity.
                            PrefsHelper.getInstance(getActivity().getApplicationContext()).setUserInfo(null);
                            PrefsHelper.getInstance(getActivity().getApplicationContext()).setWechatUser(null);
                            PrefsHelper.getInstance(getActivity().getApplicationContext()).setShareTime(0L);
                            PrefsHelper.getInstance(activity).setAccountFreeze("");
                            UserSession.getInstance().clear();
                            AccountLoginActivity.launch(getContext());
                            activity.finish();
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.tv_grade: // 等级
                break;
            default:
                break;
        }
    }

    /**
     * Returns the same TAG value as getTagForLog.
     */
    public static String getTagName(MineFragment fragment) {
        return fragment.TAG;
    }

    public static String getTagForLog(MineFragment fragment) {
        return fragment.TAG;
    }

    public static void showTwiceTipStatic(MineFragment fragment, String result) {
        fragment.showTwiceTip(result);
    }

    /**
     * A static form of isSignedToday for callers that hold only a fragment reference.
     */
    public static boolean isSignedToday(MineFragment fragment) {
        return fragment.isSignedToday();
    }
}
