package com.galrator.xiaoxiake.ui.fragment;

import com.galrator.lib.base.BaseFragment;

import app.base.lifecycle.Releasable;

/**
 * Base of the app's fragments. Subclasses build their views in initView(). A lazy fragment
 * (isLazyLoadEnabled) builds them only when it first becomes visible. onVisibleRefresh() runs each
 * time the built fragment is shown to the user, the first time included. onFragmentResume() runs on
 * resume while visible.
 */
public abstract class BaseConfigFragment extends BaseFragment<Releasable> {

    /**
     * True once initView has run for the current view.
     */
    public boolean viewInitialized = false;

    @Override
    public void initViews() {
        super.initViews();
        viewInitialized = false;
        if (!isLazyLoadEnabled() || isShownToUser()) {
            viewInitialized = true;
            initView();
            if (isShownToUser()) {
                onVisibleRefresh();
            }
        }
    }

    public void initView() {
    }

    /**
     * Whether the host shows the home (up) button for this fragment.
     */
    public boolean isHomeEnabled() {
        return true;
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    public void onVisibleRefresh() {
    }

    public void onFragmentResume() {
    }

    public boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            onBecameVisible();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        onBecameVisible();
    }

    /**
     * Builds a deferred view the first time, then refreshes.
     */
    public void onBecameVisible() {
        if (!viewInitialized) {
            viewInitialized = true;
            initView();
        }
        onVisibleRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShownToUser()) {
            onFragmentResume();
        }
    }
}
