/*
 * Shows a profit screen with three tabs, each backed by one fragment placed in the frame layout.
 * initViews fills the fragment array, reusing any fragment the fragment manager already holds
 * under the tag prefix plus index. It then adds one tab per title in the same order, registers a
 * tab listener and shows the first tab. showTab hides every added fragment and then adds or shows
 * the chosen one in one transaction, so only that fragment is visible.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.fragment.ProfitCommissionFragment;
import com.galrator.xiaoxiake.ui.fragment.ProfitPlatformFragment;
import com.galrator.xiaoxiake.ui.fragment.ProfitTeamFragment;

import app.listeners.MyProfitTabListener;

public class MyProfitActivity extends BaseJudgeActivity {

    public TabLayout mTabLayout;

    public FrameLayout mFrameLayout;

    public Fragment[] fragments = new Fragment[3];

    private static final String TAB_TAG_PREFIX = "profit_tab_";

    /**
     * Titles are in fragment-slot order, so tab position i and fragments[i] refer to the same
     * page.
     */
    public int[] tabTitleIds = {
         R.string.profit_tab_commission,
            R.string.profit_tab_system,
            R.string.profit_tab_team
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, MyProfitActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setToolbarTitleRes(R.string.activity_my_profit_title);
        // Fragments restored by the manager are reused; new instances are made only for missing
        // slots.
        fragments[0] = findOrCreate(0, new ProfitCommissionFragment());
        fragments[1] = findOrCreate(1, new ProfitPlatformFragment());
        fragments[2] = findOrCreate(2, new ProfitTeamFragment());
        for (int i = 0; i < tabTitleIds.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitleIds[i]));
        }
        mTabLayout.addOnTabSelectedListener(new MyProfitTabListener(this));
        showTab(0);
    }

    /**
     * 显示 tab 页
     */
    public final void showTab(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // index must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException before a
        // transaction is committed.
        Fragment fragment = fragments[index];
        hideFragments(transaction);
        if (fragment != null) {
            if (!fragment.isAdded()) {
                // The first show adds the fragment with a tag such as "profit_tab_2", which
                // findOrCreate looks up after the activity is recreated.
                transaction.add(R.id.frame_layout, fragment, TAB_TAG_PREFIX + index);
            } else {
                transaction.show(fragment);
            }
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws once the activity
        // state has been saved, at the cost of possibly losing this change.
        transaction.commitAllowingStateLoss();
    }

    public void hideFragments(FragmentTransaction transaction) {
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
    }

    /**
     * The caller builds the new fragment whether or not it is used; when a restored one exists,
     * the new one is simply dropped.
     */
    private Fragment findOrCreate(int index, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TAG_PREFIX + index);
        return restored != null ? restored : created;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_profit;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

     public static void selectTabOf(MyProfitActivity activity, int index) {
        activity.showTab(index);
    }
}
