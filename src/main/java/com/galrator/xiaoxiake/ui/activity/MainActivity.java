/*
 * Main screen that shows and hides a loading dialog on request and forwards a login tap to its
 * presenter. onCreate runs the base setup, sets the title and then builds MainPresenter with this
 * activity as its view. mPresenter stays unset until then, so onViewClicked must only run after
 * onCreate.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.os.Bundle;

import com.galrator.lib.base.BaseActivity;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.mvp.presenter.MainPresenter;

import app.base.lifecycle.LifecycleView;
import app.util.LoadDialogUtils;

public class MainActivity extends BaseActivity<MainPresenter> implements LifecycleView {




    @Override
    public void showLoading() {
        // Uses the support fragment manager, the same one hideLoading uses to dismiss the dialog.
        LoadDialogUtils.showLoading(getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        LoadDialogUtils.dismissLoading(getSupportFragmentManager());
    }



    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitleRes(R.string.app_name);
        mPresenter = new MainPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onDestroyView() {

    }


    public void onViewClicked() {
        mPresenter.login();
    }
}
