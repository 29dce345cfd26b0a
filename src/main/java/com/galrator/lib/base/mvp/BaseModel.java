/*
 * Base model that observes a lifecycle only to remove itself from the owner's lifecycle on
 * ON_DESTROY; the no-argument onDestroy from Destroyable is empty.
 */
package com.galrator.lib.base.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import app.base.lifecycle.Destroyable;

public class BaseModel implements Destroyable, LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onDestroy() {

    }
}
