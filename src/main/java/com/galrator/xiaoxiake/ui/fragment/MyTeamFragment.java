/*
 * Shows one team's member list, fetched once when the views are set up. newInstance stores the
 * team type in the arguments bundle, and initViews reads it back. initViews then attaches a linear
 * layout manager and an empty adapter. Finally it requests the members with the loading dialog and
 * passes the response to a MyTeamCallback that holds this fragment.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import app.api.RetrofitClient;
import app.ui.adapter.MyTeamAdapter;
import app.ui.callback.MyTeamCallback;
import app.net.CallbackObserver;
import app.util.LoadDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyTeamFragment extends BaseConfigFragment {
    /**
     * Fallback team type used when the arguments lack the key; this is a mutable static, not a
     * constant.
     */
    public static int DEFAULT_TEAM_TYPE = 1;
    public static int OTHER_TEAM_TYPE = 2;
    public TextView tvSortText;
    public TextView tvAvatarText;
    public TextView tvWechatNameText;
    public TextView tvCreateTimeText;
    public TextView tvOrderNumText;
    public TextView tvAmountText;
    public RecyclerView rvRecord;

    public MyTeamAdapter teamAdapter;
    /**
     * Stays 0 when the fragment has no arguments, since it is only assigned inside the null check
     * below.
     */
    public int teamType;

    public static MyTeamFragment newInstance(int teamType) {
        Bundle bundle = new Bundle();
        bundle.putInt("teamType", teamType);
        MyTeamFragment fragment = new MyTeamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_team;
    }

    @Override
    public void initViews() {
        super.initViews();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one newInstance writes.
            teamType = bundle.getInt("teamType", DEFAULT_TEAM_TYPE);
        }

        initRecyclerView();

        loadTeamData();
    }

    public final void initRecyclerView() {
        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        teamAdapter = new MyTeamAdapter(null);
        rvRecord.setAdapter(teamAdapter);
    }

    public void loadTeamData() {
        // Sends the team type as a string and asks for page 1 with a page size of 100000, so a
        // single request covers the list; this class never requests a further page.
        RetrofitClient.createUserApi().getLowerMembers(teamType + "", 1, 100000)
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new MyTeamCallback(this)));
    }

    /**
     * Static accessor; it returns null until initRecyclerView has run.
     */
    public static MyTeamAdapter getTeamAdapter(MyTeamFragment fragment) {
        return fragment.teamAdapter;
    }
}
