/*
 * Base activity that sets up the shared per-screen resources in onCreate and releases them in
 * onDestroy. onCreate sets the content view from getLayout and binds views. It registers with the
 * default EventBus when useEventBus allows, and creates the disposable container and the
 * permission helper. It then calls the initData and initViews hooks in that order. Events of type
 * TypedData arrive on the main thread and are passed to onEventReceived.
 */
package com.galrator.lib.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.noober.background.BackgroundLibrary;

import app.R;
import app.base.lifecycle.Releasable;
import app.model.TypedData;
import app.util.StatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 基类
 */
public abstract class BaseActivity<P extends Releasable> extends AppCompatActivity {

    public P mPresenter;
    /**
     * Runtime simple class name, so each subclass gets its own tag.
     */
    public String TAG = this.getClass().getSimpleName();
    public Unbinder unbinder;
    public RxPermissions loader;

    public CompositeDisposable disposables;

    /**
     * 设置 toolbar 的 title 字符串
     */
    public void setToolbarTitle(String title) {

        // Does nothing when there is no action bar; otherwise the home/up button follows
        // isHomeAsUpEnabled.
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(isHomeAsUpEnabled());
            actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());

            actionBar.setTitle(title);
        }
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void onHomeSelected(MenuItem item) {
        finish();
    }

    /**
     * 设置 toolbar 的 title 资源
     */
    public void setToolbarTitleRes(@StringRes int titleRes) {

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setHomeButtonEnabled(isHomeAsUpEnabled());
            actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());

            actionBar.setTitle(titleRes);
        }
    }

    @LayoutRes
    public abstract int getLayout();

    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so it is in place before any layout is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);

        // A layout id of 0 skips setContentView and binding and leaves unbinder null, which
        // onDestroy checks for.
        if (getLayout() != 0) {
            setContentView(getLayout());
            unbinder = ButterKnife.bind(this);
        }

        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

        // Created before the hooks run, so initData and initViews can already add subscriptions
        // and request permissions.
        disposables = new CompositeDisposable();
        loader = new RxPermissions(this);

        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));

        initData(savedInstanceState);
        initViews();
    }

    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 每次都讲执行，在 {@link #initData(Bundle)} 之后执行
     */
    public void initViews() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null)
            unbinder.unbind();
        unbinder = null;

        // The presenter is released before the disposables are cleared, and both fields are then
        // nulled.
        if (mPresenter != null)
            mPresenter.onDestroy();

        clearDisposables();
        disposables = null;
        mPresenter = null;

        // Unregisters under the same useEventBus condition that onCreate used to register.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 覆写这个方法，使用 eventBus
    public boolean useEventBus() {
        return true;
    }

    // 处理 eventBus 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedData msg) {
        onEventReceived(msg);
    }

    public void onEventReceived(TypedData msg) {

    }

    public boolean isHomeAsUpEnabled() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // Returns true for every item, so items other than home are consumed here as well.
        if (itemId == android.R.id.home) {
            onHomeSelected(item);
        }
        return true;
    }

}
