package com.galrator.xiaoxiake.mvp.presenter;

import com.galrator.lib.base.mvp.BaseModel;
import com.galrator.lib.base.mvp.BasePresenter;

import app.base.lifecycle.LifecycleView;

/**
 * Presenter of the template MainActivity.
 */
public class MainPresenter extends BasePresenter<BaseModel, LifecycleView> {

    public MainPresenter(LifecycleView rootView) {
        super(new BaseModel(), rootView);
    }

    /**
     * The template login: shows the view's loading indicator around the (empty) model work.
     */
    public void login() {
        mView.showLoading();
        mView.hideLoading();
    }
}
