/*
 * Shows the user's membership grade screen. initViews sets the toolbar title and does more only
 * when the session holds WeChat info: it shows the avatar and nickname where they are non-empty,
 * then requests the grade details. loadGradeInfo runs that request on the io scheduler and shows a
 * loading dialog while it runs. It hands results to a UserGradeCallback wrapping this activity,
 * through a CallbackObserver tied to the activity's disposables. formatDate is a standalone helper
 * that rewrites a dash-separated date as suffixed parts.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrator.xiaoxiake.R;

import app.api.RetrofitClient;
import app.net.CallbackObserver;
import app.util.ImageUtils;
import app.util.LoadDialogUtils;
import app.session.UserSession;
import app.listeners.UserGradeCallback;

public class UserGradeActivity extends BaseJudgeActivity {

    /**
     * This field and every view field below are assigned by UserGradeActivity_ViewBinding and set
     * back to null by its unbind.
     */
    public TextView tvChangeSuperior;

    public ImageView ivUserHead;
    public TextView tvUserName;
    public TextView tvVipMember;
    public TextView tvExpiredTime;
    public ConstraintLayout clCard;
    public ImageView ivVipDiff;
    public LinearLayout llVipDiffLayout;
    public TextView tvVipInfo;
    public ImageView imageView;
    public TextView tvSubsidy;
    public ImageView imageView4;
    public TextView tvActivity;
    public ImageView imageView3;
    public TextView tvAmount;
    public TextView tvGetBonusTip;
    public LinearLayout llVipInfo;
    public NestedScrollView nestedScrollView;

    // Turns "yyyy-MM-dd" (or "yyyy-MM") into the 年/月/日 form
    public static String formatDate(String date_str) {
        // Splits at the first two dashes: for "12-3-45", first is 2 and second is 4, which gives
        // "12", "3" and "45", each followed by its suffix. With only one dash the rest becomes the
        // second part. With no dash, or a dash at index 0, first is not above 0 and the result is
        // empty. A null input throws.
        StringBuilder sb = new StringBuilder();
        int first = date_str.indexOf("-");
        int second = date_str.indexOf("-", first + 1);
        if (first > 0) {
            sb.append(date_str.substring(0, first) + "\u5e74");
            if (second > 0) {
                sb.append(date_str.substring(first + 1, second) + "\u6708");
                sb.append(date_str.substring(second + 1, date_str.length()) + "\u65e5");
            } else {
                sb.append(date_str.substring(first + 1, date_str.length()) + "\u6708");
            }
        }
        return sb.toString();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_grade;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        setToolbarTitleRes(R.string.user_grade_title);
        // Without WeChat info, neither the avatar and name nor the grade request happen.
        if (UserSession.getInstance().getWechatInfo() != null) {
            String avatarImg = UserSession.getInstance().getWechatInfo().getHeadimgurl();
            String userName = UserSession.getInstance().getWechatInfo().getNickname();

            if (!TextUtils.isEmpty(avatarImg)) {
                ImageUtils.displayUrlCached(getApplicationContext(), avatarImg, ivUserHead);
            }
            if (!TextUtils.isEmpty(userName)) {
                tvUserName.setText(userName);
            }
            loadGradeInfo();
        }
    }

    public final void loadGradeInfo() {
        // Requires the session to hold user info, whose pid selects the record. The request runs
        // on the io scheduler and is observed on the main thread, so the callback and the dismiss
        // calls touch UI on that thread. On error, dismissLoading runs from both doOnError and
        // doFinally.
        RetrofitClient.createUserApi()
                .getVipDetail(UserSession.getInstance().getUserInfo().getPid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .subscribe(new CallbackObserver(disposables,
                        new UserGradeCallback(this)));
    }

    /**
     * UserGradeActivity_ViewBinding attaches a click listener only to tv_change_superior, and that
     * id opens ChangeParentActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_superior:
                ChangeParentActivity.start(this);
                break;
            default:
                Toast.makeText(this, "todo", Toast.LENGTH_SHORT).show();
        }
    }
}
