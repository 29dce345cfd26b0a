/*
 * Base presenter that holds a model and a view. The constructor stores both and subscribes this
 * presenter to the lifecycle of whichever one is a LifecycleOwner. It optionally registers with
 * the default EventBus and creates the CompositeDisposable. Full teardown is the no-argument
 * onDestroy, which clears disposables, destroys the model and view, unregisters from EventBus and
 * nulls all three fields. The ON_DESTROY callback only removes the observer and does not call that
 * teardown. TypedData events arrive on the main thread through onEvent and are passed to
 * handleEvent.
 */
package com.galrator.lib.base.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import app.base.lifecycle.Destroyable;
import app.base.lifecycle.LifecycleView;
import app.base.lifecycle.Releasable;
import app.model.TypedData;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//| MVP 基础Presenter
public class BasePresenter<M extends Destroyable, V extends LifecycleView> implements Releasable, LifecycleObserver {

    public String TAG = this.getClass().getSimpleName();

    public M model;

    public V mView;

    public CompositeDisposable compositeDisposable;

    public BasePresenter(M model, V rootView) {
        this.model = model;
        this.mView = rootView;
        // registerLifecycle runs inside the constructor, so a subclass's usesEventBus override
        // runs before the subclass's own fields are set and must not depend on them.
        registerLifecycle();
    }

    public void clearDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public void registerLifecycle() {
        if (mView != null && mView instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) mView;
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        if (model != null && model instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) model;
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        if (usesEventBus()) {
            EventBus.getDefault().register(this);
        }

        this.compositeDisposable = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onDestroy() {
        this.clearDisposables();

        if (model != null) {
            model.onDestroy();
        }

        if (mView != null) {
            mView.onDestroyView();
        }

        // usesEventBus must return the same value here as at construction, so that the register
        // and unregister calls pair up.
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        this.mView = null;
        this.model = null;
        this.compositeDisposable = null;
    }

    public boolean usesEventBus() {
        return false;
    }

    /**
     * EventBus 注解
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedData typedData) {
        handleEvent(typedData);
    }

    /**
     * 处理事件
     */
    public void handleEvent(TypedData typedData) {

    }
}
