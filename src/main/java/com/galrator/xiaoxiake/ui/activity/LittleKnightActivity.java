package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.dialog.NewAgreementDialog;
import com.galrator.xiaoxiake.ui.dialog.NewRedDialog;
import com.galrator.xiaoxiake.ui.fragment.HomeFragment;
import com.galrator.xiaoxiake.ui.fragment.MineFragment;
import com.galrator.xiaoxiake.ui.fragment.MissionHallFragment;
import com.galrator.xiaoxiake.ui.fragment.ProfitFragment;
import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

import app.net.CallbackObserver;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.session.UserSession;
import app.listeners.LittleKnightTabListener;
import app.listeners.UnreadCallback;
import app.download.AppJumper;
import app.download.UpdateChecker;
import app.api.RetrofitClient;
import app.share.AesDecryptor;
import app.model.TypedData;

import io.reactivex.schedulers.Schedulers;

/**
 * desc: 主界面
 */

public class LittleKnightActivity extends BaseJudgeActivity {

    public TabLayout tlMain;

    public int[] tabNormalIcons = {
            R.mipmap.ic_tab_home_normal,
            R.mipmap.ic_tab_tweets_normal,
            R.mipmap.ic_tab_mine_normal
    };
    public int[] tabSelectIcons = {
            R.mipmap.ic_tab_home_select,
            R.mipmap.ic_tab_tweets_select,
            R.mipmap.ic_tab_mine_select,
    };
    public int[] tabTitles = {
            R.string.home,
            R.string.tweets,
            R.string.mine
    };

    public int currentTab;

    public final void checkUpdate() {
        Log.i(TAG, "checkUpdate: ");
        UpdateChecker checker = new UpdateChecker(this, false, getSupportFragmentManager(), disposables);
        checker.checkUpdate();
    }

    public MineFragment mineFragment;
    public MissionHallFragment missionHallFragment;
    public HomeFragment homeFragment;
    public TweetsFragment tweetsFragment;
    public ProfitFragment profitFragment;


    /**
     * 隐藏所有的fragment
     */
    public final void hideAllFragments() {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (!homeFragment.isHidden()) {
            fragmentTransaction.hide(homeFragment);
        }
        if (!tweetsFragment.isHidden()) {
            fragmentTransaction.hide(tweetsFragment);
        }
        if (!missionHallFragment.isHidden()) {
            fragmentTransaction.hide(missionHallFragment);
        }
        if (!profitFragment.isHidden()) {
            fragmentTransaction.hide(profitFragment);
        }
        if (!mineFragment.isHidden()) {
            fragmentTransaction.hide(mineFragment);
        }

        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * 初始化五个fragment
     */
    public final void initFragments() {
        if (getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName()) != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        } else {
            homeFragment = new HomeFragment();
        }

        if (getSupportFragmentManager().findFragmentByTag(TweetsFragment.class.getSimpleName()) != null) {
            tweetsFragment = (TweetsFragment) getSupportFragmentManager().findFragmentByTag(TweetsFragment.class.getSimpleName());
        } else {
            tweetsFragment = new TweetsFragment();
        }

        if (getSupportFragmentManager().findFragmentByTag(MissionHallFragment.class.getSimpleName()) != null) {
            missionHallFragment = (MissionHallFragment) getSupportFragmentManager().findFragmentByTag(MissionHallFragment.class.getSimpleName());
        } else {
            missionHallFragment = new MissionHallFragment();
        }

        if (getSupportFragmentManager().findFragmentByTag(ProfitFragment.class.getSimpleName()) != null) {
            profitFragment = (ProfitFragment) getSupportFragmentManager().findFragmentByTag(ProfitFragment.class.getSimpleName());
        } else {
            profitFragment = new ProfitFragment();
        }

        if (getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName()) != null) {
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName());
        } else {
            mineFragment = new MineFragment();
        }

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LittleKnightActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开页面，添加。
     *
     * @param targetFragment 目标fragment
     * @param tag            fragment的tag
     */
    public final void addFragmentIfNeeded(Fragment targetFragment, String tag) {
        getSupportFragmentManager().executePendingTransactions();
        if (targetFragment.isAdded() || getSupportFragmentManager().findFragmentByTag(tag) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_main, targetFragment, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onEventReceived(TypedData event) {
        if (event.getType().equals("TAB_SWITCH")) {
            selectTab((Integer) event.getData());
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 加载用户信息
     * 更新未读消息
     */
    public final void loadUserInfo() {
        RetrofitClient.createUserApi().getUnreadCount(UserSession.getInstance().getUserInfo().getPid())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(disposables, new UnreadCallback(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    public final void handleDeepLink() {
//获取外部调用本应用的intent
        Intent intent = getIntent();
        String action = intent.getAction();
//判断是否是ACTION_VIEW类型的intent
        if (Intent.ACTION_VIEW.equals(action)) {
//得到此次intent携带的Uri类型数据
            Uri uri = intent.getData();
            if (uri != null) {
                String PDD_PRODUCT_URL = uri.getQueryParameter("encryptWeAppUrl");
                LogUtils.debug(TAG, "PDD_PRODUCT_URL:" + PDD_PRODUCT_URL);
                //DECODE
                try {
                    AesDecryptor aesDecryptor = new AesDecryptor();
                    PDD_PRODUCT_URL = new String(aesDecryptor.decrypt(PDD_PRODUCT_URL));
                    UserSession.getInstance().setShareUrl(PDD_PRODUCT_URL);

                    LogUtils.debug(TAG, "PDD_PRODUCT_URL:" + PDD_PRODUCT_URL);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debug(TAG, "PDD_PRODUCT_URL: ERROR");
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        handleDeepLink();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void initViews() {
        super.initViews();

        if (!TextUtils.isEmpty(UserSession.getInstance().getShareUrl())) {
            String PID = Uri.parse(UserSession.getInstance().getShareUrl()).getQueryParameter("pid");
            if (UserSession.getInstance().getUserInfo().getPid().equals(PID)) {
                LogUtils.debug(TAG, "本人的CODE,不给跳转拼多多");
                UserSession.getInstance().clearShareUrl();
            } else {
                AppJumper appJumper = new AppJumper(this, UserSession.getInstance().getShareUrl() + "&launch_wx=1", UserSession.getInstance().getShareUrl());
                UserSession.getInstance().clearShareUrl();
                appJumper.openAppOrWeb();
            }
        }

        if (getActionBar() != null) {
            getActionBar().hide();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        //绑定tab，设定文字，图片
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tlMain.newTab();
            View tabView = createTabView(tabTitles[i], tabNormalIcons[i]);
            tab.setCustomView(tabView);
            tlMain.addTab(tab);
        }
        //监听tab
        tlMain.addOnTabSelectedListener(new LittleKnightTabListener(LittleKnightActivity.this));
        //初始化5个fragment
        initFragments();

        //默认选中第一个
        selectTab(0);

        //APP更新
        checkUpdate();

        //Dialog
        showStartupDialogs();
    }


    public final void showStartupDialogs() {
        if (PrefsHelper.getInstance(this).isNewUser()) {
            NewRedDialog.show5(getSupportFragmentManager());
            PrefsHelper.getInstance(this).setNewUser(false);
        }
        if (PrefsHelper.getInstance(this).isNewLogin()) {
            NewAgreementDialog.show4(getSupportFragmentManager());
        }


    }

    public View createTabView(int titleId, int imageId) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_tab_main, null);
        TextView tabTitleTv = (TextView) view.findViewById(R.id.tv_tab_name);
        tabTitleTv.setText(titleId);
        ImageView tabIconIv = (ImageView) view.findViewById(R.id.iv_tab);
        tabIconIv.setImageResource(imageId);
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_little_knight;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("POSITION", currentTab);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectTab(savedInstanceState.getInt("POSITION"));
    }

    /**
     * 选择底部tab
     *
     * @param position 哪一个tab
     */
    public final synchronized void selectTab(int position) {
        updateTabs(position);
        currentTab = position;

        hideAllFragments();
        switch (position) {
            case 0:
                addFragmentIfNeeded(homeFragment, HomeFragment.class.getSimpleName());
                showFragment(homeFragment);
                break;
            case 1:
                addFragmentIfNeeded(tweetsFragment, TweetsFragment.class.getSimpleName());
                showFragment(tweetsFragment);
                break;
            case 2:
                addFragmentIfNeeded(mineFragment, MineFragment.class.getSimpleName());
                showFragment(mineFragment);
                break;
        }

    }

    /**
     * 更新tab
     *
     * @param position 点击的tab
     */
    public void updateTabs(int position) {
        tlMain.getTabAt(position).select();
        TabLayout.Tab tab;
        for (int i = 0; i < tlMain.getTabCount(); i++) {
            tab = tlMain.getTabAt(i);
            View view = tab.getCustomView();
            TextView tv = (TextView) view.findViewById(R.id.tv_tab_name);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_tab);
            //设置图片
            if (i == position) {
                iv.setImageResource(tabSelectIcons[i]);
            } else {
                iv.setImageResource(tabNormalIcons[i]);
            }
            //设置字体颜色
            int colorRes = i == position ? R.color.color_menu_select : R.color.color_menu_normal;
            tv.setTextColor(getResources().getColor(colorRes));
        }
    }

    /**
     * 显示一个fragment
     *
     * @param targetFragment 目标fragment
     */
    public final void showFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(targetFragment);
        transaction.commitAllowingStateLoss();
    }

}
