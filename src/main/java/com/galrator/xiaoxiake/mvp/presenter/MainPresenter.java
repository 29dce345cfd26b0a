package com.galrator.xiaoxiake.mvp.presenter;

import android.content.Context;

import com.galrator.lib.base.mvp.BaseModel;
import com.galrator.lib.base.mvp.BasePresenter;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;

import app.base.lifecycle.LifecycleView;

/**
 * Presenter of the template MainActivity.
 */
public class MainPresenter extends BasePresenter<BaseModel, LifecycleView> {

    public MainPresenter(LifecycleView rootView) {
        super(new BaseModel(), rootView);
    }

    /**
     * Opens the login screen from the view, which is the activity.
     */
    public void login() {
        AccountLoginActivity.launch((Context) mView);
    }
}
