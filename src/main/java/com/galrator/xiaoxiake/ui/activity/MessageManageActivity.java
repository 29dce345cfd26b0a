package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.fragment.AnnouncementFragment;
import com.galrator.xiaoxiake.ui.fragment.MessageFragment;

import app.message.MessageCounter;
import app.listeners.MessageDotCallback;
import app.listeners.MessageTabListener;
import app.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息管理中心
 */

public class MessageManageActivity extends BaseJudgeActivity {

    public TabLayout tabLayout;
    public ViewPager vpMessage;


    public TextView tvDot;

    /**
     * Filled in initViews from a string array. Its size is the page count, and each position's
     * title must match the page getItem returns for it.
     */
    public List<String> tabTitles;

    public MessageFragment messageFragment;
    public AnnouncementFragment announcementFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_manage;
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.messaage_manage_center);
        tabTitles = new ArrayList<>();
        // The array order must match getItem: index 0 is the announcement page and index 1 the
        // message page.
        String[] tabTitleArr = getResources().getStringArray(R.array.activity_message_tab_title);
        for (int i = 0; i < tabTitleArr.length; i++) {
            tabTitles.add(tabTitleArr[i]);
        }
        // The adapter is set before setupWithViewPager so the tabs are built from its page titles.
        // The true argument rebuilds them if the adapter changes.
        MessagePagerAdapter pagerAdapter = new MessagePagerAdapter(getSupportFragmentManager());
        vpMessage.setAdapter(pagerAdapter);
        //关联TabLayout与ViewPage
        tabLayout.setupWithViewPager(vpMessage, true);
        tabLayout.addOnTabSelectedListener(new MessageTabListener(this));
        // Shows the current count at once, then subscribes for later changes.
        refreshDot();
    }

    /**
     * The badge shows only for a count above zero and is hidden otherwise. Each call attaches a
     * new observer to disposables.
     */
    public final void refreshDot() {
        if(MessageCounter.getInstance().getMessage() > 0) {
            tvDot.setText(MessageCounter.getInstance().getMessageBadgeText());
            tvDot.setVisibility(View.VISIBLE);
        } else {
            tvDot.setVisibility(View.GONE);
        }
        MessageCounter.getInstance().messageObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new MessageDotCallback(this)));
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    private class MessagePagerAdapter extends FragmentPagerAdapter {

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past 1 fall back to the announcement page, so extra titles still get a
            // non-null page.
            switch (position) {
                case 0:
                     return obtainAnnouncementFragment();
                case 1:
                    return obtainMessageFragment();
                default:
                    return obtainAnnouncementFragment();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }
    }

    /**
     * Looks for a fragment tagged with the class's simple name before creating one. The result is
     * kept in the field, so later calls return the same instance.
     */
    public final MessageFragment obtainMessageFragment() {
        if(messageFragment == null) {
            if(getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getSimpleName()) != null) {
                messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getSimpleName());
            } else {
                messageFragment = new MessageFragment();
            }
        }
        return messageFragment;
    }

    public final AnnouncementFragment obtainAnnouncementFragment() {
        if(announcementFragment == null) {
            if(getSupportFragmentManager().findFragmentByTag(AnnouncementFragment.class.getSimpleName()) != null) {
                announcementFragment = (AnnouncementFragment) getSupportFragmentManager().findFragmentByTag(AnnouncementFragment.class.getSimpleName());
            } else {
                announcementFragment = new AnnouncementFragment();
            }
        }
        return announcementFragment;
    }

    /**
     * Static accessors let code outside this class read the activity's state.
     */
    public static String getTagOf(MessageManageActivity activity) {
        return activity.TAG;
    }

    public static AnnouncementFragment getAnnouncementFragmentOf(MessageManageActivity activity) {
        return activity.obtainAnnouncementFragment();
    }

    public static MessageFragment getMessageFragmentOf(MessageManageActivity activity) {
        return activity.obtainMessageFragment();
    }

    public static List<String> getTabTitlesOf(MessageManageActivity activity) {
        return activity.tabTitles;
    }
}
