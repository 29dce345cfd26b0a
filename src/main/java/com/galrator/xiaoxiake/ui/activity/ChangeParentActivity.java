/*
 * Hosts the invitation-code entry flow for changing a user's parent account in a single frame. The
 * first fragment is added on creation. The toolbar's up button pops the fragment back stack before
 * leaving the screen. The activity finishes when an event of type CHANGE_PRAENT_SUCCESS arrives
 * over the event bus.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.galrator.lib.base.BaseFragment;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.fragment.InvitationCodeInputFragment;

import app.model.TypedData;
import app.share.FragmentUtil;

public class ChangeParentActivity extends BaseJudgeActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeParentActivity.class));
    }

    @Override
    public void initViews() {
        setToolbarTitleRes(R.string.change_parent_title);
        // The first page is added directly and not put on the back stack. A back-stack count of
        // zero therefore means this page is showing.
        addFragment(InvitationCodeInputFragment.getInstance());
    }

    @Override
    public void onHomeSelected(MenuItem item) {
        // Goes back one fragment while any are stacked, and only leaves the activity once the
        // stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentUtil.popBackStackFragment(getSupportFragmentManager());
        } else {

            super.onHomeSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_parent);
        initViews();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_parent;
    }

    public final void addFragment(BaseFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame_layout, fragment);
        // Allows the commit even after state is saved, at the cost of losing this add if the
        // activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onEventReceived(TypedData typedData) {
        // This type string must match the one ChangeParentSuccessActivity posts. Any other event
        // type is ignored.
        if (typedData.getType().equals("CHANGE_PRAENT_SUCCESS")) {
            finish();
        }
    }

    public FrameLayout mFrameLayout;

}
