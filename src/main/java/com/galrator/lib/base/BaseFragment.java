/*
 * Base fragment that, each time its view is created, inflates getLayout, binds views, registers
 * with EventBus, replaces the disposable container and builds the permission helper. It then calls
 * the initViews and loadData hooks in that order. onDestroy unbinds, releases the presenter,
 * unregisters and clears subscriptions. Hidden state changes are passed to the onHidden and
 * onVisible hooks.
 */
package com.galrator.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.lifecycle.Releasable;
import app.model.TypedData;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<P extends Releasable> extends Fragment {

    /**
     * Typed as Releasable, not P; onDestroy releases it and nulls it.
     */
    public Releasable presenter;

    public RxPermissions loader;

    public AppCompatActivity activity;

    public String TAG = this.getClass().getSimpleName();

    public CompositeDisposable disposables;

    @LayoutRes
    public abstract int getLayout();

    public View view;

    public Unbinder unbinder;

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void loadData() {
        Log.i(TAG, "loadData: ");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept only when the host is an AppCompatActivity; onCreateView builds the permission
        // helper from it.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayout(), container, false);

        // bind view
        unbinder = ButterKnife.bind(this, view);

        // onCreateView can run again for the same instance after its view is rebuilt, while
        // unregistering happens only in onDestroy; the check prevents a second registration.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Drops subscriptions left over from an earlier view before replacing the container.
        clearDisposables();
        disposables = new CompositeDisposable();
        loader = new RxPermissions(activity);

        initViews();

        // Runs after initViews, so bound views exist when data starts loading.
        loadData();

        return view;
    }

    public void initViews() {
    }

    public boolean useEventBus() {
        return true;
    }

    public BaseFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        clearDisposables();
        disposables = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedData msg) {
        onEventReceived(msg);
    }

    public void onEventReceived(TypedData msg) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden flag decides which hook runs: true gives onHidden, false gives
        // onVisible.
        if (hidden) {
            onHidden();
        } else {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void onHidden() {

    }

    public void onVisible() {

    }
}
