/*
 * Hosts two order pages, an amount-return fragment and a share-money fragment, in a ViewPager
 * linked to a TabLayout whose titles come from a string array. initViews builds the adapter,
 * registers the activity on the default EventBus and calls requestShareInfo. That method asks the
 * user API for permission only once the stored share time has passed. Sticky EventBus events can
 * switch the visible tab or close the activity, and window focus changes are passed to the amount
 * fragment when it implements WindowFocusListener.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.fragment.AmountReturnFragment;
import com.galrator.xiaoxiake.ui.fragment.ShareMoneyFragment;

import app.api.RetrofitClient;
import app.listeners.OrderCheckPowerCallback;
import app.model.TypedData;
import app.net.CallbackObserver;
import app.session.UserSession;
import app.util.PrefsHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseJudgeActivity {

    public TabLayout tabLayout;
    public ViewPager vpOrder;
    public List<String> tabTitles;
    public AmountReturnFragment amountReturnFragment;
    public ShareMoneyFragment shareMoneyFragment;


    public static void start(Context context) {
        Intent starter = new Intent(context, OrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.order_activity);
        tabTitles = new ArrayList<>();
        // Tab count and titles come entirely from this array; the adapter reads tabTitles, so the
        // array length decides how many pages exist.
        String[] titles = getResources().getStringArray(R.array.activity_order_tab_title);
        for (int i = 0; i < titles.length; i++) {
            tabTitles.add(titles[i]);
        }
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager());

        vpOrder.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpOrder, true);
        // Registration comes after the pager is set up because a pending sticky event is delivered
        // during registration, and onEvent then needs the tabs to exist; onDestroy unregisters.
        EventBus.getDefault().register(this);
        requestShareInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    /**
     * Returns false while this class registers and unregisters itself on EventBus directly, in
     * initViews and onDestroy.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(TypedData typedData) {
        super.onEvent(typedData);
        if ("SHARE_MONEY_EVENT".equals(typedData.getType())) {
            int position = (Integer) typedData.getData();
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            tab.select();
            EventBus.getDefault().removeStickyEvent(typedData);

        } else if ("TAB_SWITCH".equals(typedData.getType())) {
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // instanceof is false while amountReturnFragment is still null, so focus changes that
        // arrive before the fragment exists are dropped.
        if (amountReturnFragment instanceof WindowFocusListener) {
            ((WindowFocusListener) amountReturnFragment).onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Position 0 gives the amount fragment, 1 gives the share fragment, and any other index falls
     * back to the amount fragment; the page count follows tabTitles.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return obtainAmountFragment();
                case 1:
                    return obtainShareFragment();
                default:
                    return obtainAmountFragment();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * Returns the cached fragment if there is one. Otherwise it returns a fragment found in the
     * fragment manager under the class's simple name, or else a new instance. The result is cached
     * in the field for later calls and for focus forwarding.
     */
    public final AmountReturnFragment obtainAmountFragment() {
        if (amountReturnFragment == null) {
            if (getSupportFragmentManager().findFragmentByTag(AmountReturnFragment.class.getSimpleName()) != null) {
                amountReturnFragment = (AmountReturnFragment) getSupportFragmentManager().findFragmentByTag(AmountReturnFragment.class.getSimpleName());
            } else {
                amountReturnFragment = new AmountReturnFragment();
            }
        }
        return amountReturnFragment;
    }

    public final ShareMoneyFragment obtainShareFragment() {
        if (shareMoneyFragment == null) {
            if (getSupportFragmentManager().findFragmentByTag(ShareMoneyFragment.class.getSimpleName()) != null) {
                shareMoneyFragment = (ShareMoneyFragment) getSupportFragmentManager().findFragmentByTag(ShareMoneyFragment.class.getSimpleName());
            } else {
                shareMoneyFragment = new ShareMoneyFragment();
            }
        }
        return shareMoneyFragment;
    }


    public interface WindowFocusListener {
        void onWindowFocusChanged(boolean hasFocus);
    }
    /**
     * Setting HOUR_OF_DAY to 24 on the lenient default Calendar rolls over to the next day, so at
     * 15:30 this returns the next midnight (00:00:00.000) in the device time zone.
     */
    public long getTodayEndMillis(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,24);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.MILLISECOND,0);
        return  calendar.getTimeInMillis();

    }

    /**
     * Reads the stored share time and calls checkPower for the current user's pid only when now is
     * later; for example, a stored 0 always lets the request through. The request runs on the io
     * scheduler, and OrderCheckPowerCallback receives the result on the main thread, tracked in
     * disposables. User info must already be present in UserSession.
     */
    public final void requestShareInfo() {
        long shareTime = PrefsHelper.getInstance(getApplicationContext()).getShareTime();
        long currentTime = System.currentTimeMillis();
        Log.i("sdsadasd", "currentTime: " + currentTime + ",shareTime:" + shareTime);
        if (currentTime > shareTime) {
            RetrofitClient.createUserApi().checkPower(UserSession.getInstance().getUserInfo().getPid())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new CallbackObserver(disposables, new OrderCheckPowerCallback(this)));
        }
    }
}
