/*
 * Shows the user's team totals and two team lists as two fragments that take turns in one
 * container. initViews reuses fragments the fragment manager restored under the tags "team_0" and
 * "team_1", shows the first list and requests team info. Clicks on the two tab labels recolor the
 * labels and swap fragments through switchTab. The invite click and loadTeamInfo each send a
 * request only when the session user has a non-empty pid; a loading dialog surrounds the request
 * and a callback handles the reply on the main thread.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.ui.fragment.MyTeamFragment;

import app.api.RetrofitClient;
import app.session.UserSession;
import app.listeners.MyTeamInfoCallback;
import app.listeners.MyTeamShareCallback;
import app.net.CallbackObserver;
import app.util.LoadDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 我的团队
 */

public class MyTeamActivity extends BaseJudgeActivity {

    public TextView tvTeamTotal;
    public TextView tvTeamCommission;
    public TextView tvTeamOrder;
    public TextView tvDirectBtn;
    public View viewDirectLine;
    public TextView tvNextBtn;
    public View viewNextLine;

    /**
     * Index 0 holds the DEFAULT_TEAM_TYPE list and index 1 the OTHER_TEAM_TYPE list; showFragment
     * uses the index both as array slot and as tag suffix.
     */
    public Fragment[] fragments;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_team;
    }

    @Override
    public void initViews() {
        setToolbarTitleRes(R.string.my_team);

        // Fragments restored by the manager are reused; missing ones are made fresh.
        fragments = new Fragment[2];
        fragments[0] = getSupportFragmentManager().findFragmentByTag("team_0");
        if (fragments[0] == null) {
            fragments[0] = MyTeamFragment.newInstance(MyTeamFragment.DEFAULT_TEAM_TYPE);
        }
        fragments[1] = getSupportFragmentManager().findFragmentByTag("team_1");
        if (fragments[1] == null) {
            fragments[1] = MyTeamFragment.newInstance(MyTeamFragment.OTHER_TEAM_TYPE);
        }
        //默认选中一级团队
        showFragment(0);
        // Team totals are requested only here; switching tabs does not reload them.
        loadTeamInfo();
    }

    /**
     * 隐藏所有团队Fragments
     * @param transaction 传入FragmentTranction，用来行使操作
     */
    public void hideFragments(FragmentTransaction transaction) {
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            transaction.setBreadCrumbShortTitle("1111");
        }
    }

    /**
     * Only three view ids are handled; a click from any other view falls through and does nothing.
     */
    public void uiClick(View v) {
        switch (v.getId()) {
            case R.id.tv_direct:
                switchTab(true);
                break;
            case R.id.tv_next:
                switchTab(false);
                break;
            case R.id.tv_invite: { //分享
                UserInfo userInfo = UserSession.getInstance().getUserInfo();
                // Without a pid no request is sent and the click has no visible effect.
                if (!TextUtils.isEmpty(userInfo.getPid())) {
                    RetrofitClient.createUserApi().getShareMessage(userInfo.getPid())
                            .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                            .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CallbackObserver(disposables, new MyTeamShareCallback(this, userInfo)));
                }
                break;
            }
        }
    }

    public final void switchTab(boolean firstTab) {
        updateTabColors(firstTab);
        // firstTab true shows index 0, false shows index 1.
        showFragment(!firstTab ? 1 : 0);
    }

    /**
     * The selected tab gets red text and a red underline; the other gets gray text and a white
     * underline. For firstTab false, tvNextBtn and viewNextLine turn red while tvDirectBtn turns
     * gray and viewDirectLine white.
     */
    public final void updateTabColors(boolean firstTab) {
        tvDirectBtn.setTextColor(getResources().getColor(firstTab ? R.color.text_color_red3 : R.color.text_color_gray));
        viewDirectLine.setBackgroundColor(getResources().getColor(firstTab ? R.color.text_color_red3 : R.color.colorWhite));
        tvNextBtn.setTextColor(getResources().getColor(!firstTab ? R.color.text_color_red3 : R.color.text_color_gray));
        viewNextLine.setBackgroundColor(getResources().getColor(firstTab ? R.color.colorWhite : R.color.text_color_red3));
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    public final void loadTeamInfo() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // getUserInfo must return a non-null object here, since getPid is called on it without a
        // check.
        if (!TextUtils.isEmpty(userInfo.getPid())) {
            RetrofitClient.createUserApi().getTeamInfo(userInfo.getPid())
                    .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                    .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackObserver(disposables, new MyTeamInfoCallback(this)));
        }
    }

    public final void showFragment(int fragmentIndex) {
        // 开启Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments[fragmentIndex];
        // 先将所有的Fragment隐藏，对任何一个Fragment的状态值进行修改，都应该先隐藏所有的Fragment
        hideFragments(transaction);
        if(fragment != null) {
            if(!fragment.isAdded()) {
                // The tag, for example "team_1", is what initViews looks up to reuse this fragment
                // after the activity is recreated.
                transaction.add(R.id.fl_team_record, fragment, "team_" + fragmentIndex);
            } else {
                transaction.show(fragment);
            }
        }
        // commitAllowingStateLoss lets the switch go through after state has been saved instead of
        // throwing.
        transaction.commitAllowingStateLoss();
    }
}
