/*
 * Binds a MineFragment's views with Butter Knife. Twelve fragment fields are filled from the
 * source view, and twelve views get a click listener, each a separate numbered listener class
 * built with this binding and the fragment. Three of the clickable views (the sign button, the
 * share-code image and the grade text) are also fields; the other nine rows are looked up only to
 * take clicks. Each clickable view is kept in its own field so that unbind can detach its listener
 * after the fragment's fields are nulled.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.ui.callback.MineViewClickListener10;
import app.ui.callback.MineViewClickListener11;
import app.ui.callback.MineViewClickListener12;
import app.ui.callback.MineViewClickListener1;
import app.ui.callback.MineViewClickListener2;
import app.ui.callback.MineViewClickListener3;
import app.ui.callback.MineViewClickListener4;
import app.ui.callback.MineViewClickListener5;
import app.ui.callback.MineViewClickListener6;
import app.ui.callback.MineViewClickListener7;
import app.ui.callback.MineViewClickListener8;
import app.ui.callback.MineViewClickListener9;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the binding as already released.
     */
    public MineFragment target;

    /**
     * This field and the eleven like it hold click views only for unbind; the fragment never sees
     * them.
     */
    public View signView;

    public View codeView;

    public View gradeView;

    public View copyView;

    public View orderDetailView;

    public View integrationDetailView;

    public View newsManageCenterView;

    public View newbieGuideView;

    public View customerServiceView;

    public View opinionView;

    public View aboutView;

    public View logoutView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for every click view: each one is looked up, cast into a fragment field where it
        // has one, saved and given its listener before the next lookup overwrites it.
        View view;
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
        target.ivUserGrade = Utils.findRequiredViewAsType(source, R.id.iv_user_grade, "field 'ivUserGrade'", ImageView.class);
        // The description string names both the field and the method, and appears in the exception
        // if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onViewClicked'");
        target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        signView = view;
        // MineViewClickListener1 through MineViewClickListener12 go to the views in the order they
        // are found here, from the sign button to logout.
        view.setOnClickListener(new MineViewClickListener1(this, target));
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        codeView = view;
        view.setOnClickListener(new MineViewClickListener2(this, target));
        target.tvTwice = Utils.findRequiredViewAsType(source, R.id.tv_twice, "field 'tvTwice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
        target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        gradeView = view;
        view.setOnClickListener(new MineViewClickListener3(this, target));
        target.srlMine = Utils.findRequiredViewAsType(source, R.id.srl_mine, "field 'srlMine'", SwipeRefreshLayout.class);
        target.tvOnLineDot = Utils.findRequiredViewAsType(source, R.id.tv_online_dot, "field 'tvOnLineDot'", TextView.class);
        target.tvIntegration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'tvIntegration'", TextView.class);
        // From here on, the views only take clicks and are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.copy_tv, "method 'onViewClicked'");
        copyView = view;
        view.setOnClickListener(new MineViewClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.cl_order_detail, "method 'onViewClicked'");
        orderDetailView = view;
        view.setOnClickListener(new MineViewClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.cl_integration_detail, "method 'onViewClicked'");
        integrationDetailView = view;
        view.setOnClickListener(new MineViewClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.cl_news_manage_center, "method 'onViewClicked'");
        newsManageCenterView = view;
        view.setOnClickListener(new MineViewClickListener7(this, target));
        view = Utils.findRequiredView(source, R.id.cl_newbie_guide, "method 'onViewClicked'");
        newbieGuideView = view;
        view.setOnClickListener(new MineViewClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.cl_customer_service, "method 'onViewClicked'");
        customerServiceView = view;
        view.setOnClickListener(new MineViewClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.cl_opinion, "method 'onViewClicked'");
        opinionView = view;
        view.setOnClickListener(new MineViewClickListener10(this, target));
        view = Utils.findRequiredView(source, R.id.cl_about, "method 'onViewClicked'");
        aboutView = view;
        view.setOnClickListener(new MineViewClickListener11(this, target));
        view = Utils.findRequiredView(source, R.id.cl_logout, "method 'onViewClicked'");
        logoutView = view;
        view.setOnClickListener(new MineViewClickListener12(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are nulled so it holds no views after unbinding.
        target.ivUserHead = null;
        target.tvNickname = null;
        target.tvDot = null;
        target.ivUserGrade = null;
        target.ivSign = null;
        target.tvCode = null;
        target.ivCode = null;
        target.tvTwice = null;
        target.tvGrade = null;
        target.srlMine = null;
        target.tvOnLineDot = null;
        target.tvIntegration = null;

        // Each listener is removed before the reference is dropped, so the view no longer holds
        // the listener that was built with this binding and the fragment.
        signView.setOnClickListener(null);
        signView = null;

        codeView.setOnClickListener(null);
        codeView = null;

        gradeView.setOnClickListener(null);
        gradeView = null;

        copyView.setOnClickListener(null);
        copyView = null;

        orderDetailView.setOnClickListener(null);
        orderDetailView = null;

        integrationDetailView.setOnClickListener(null);
        integrationDetailView = null;

        newsManageCenterView.setOnClickListener(null);
        newsManageCenterView = null;

        newbieGuideView.setOnClickListener(null);
        newbieGuideView = null;

        customerServiceView.setOnClickListener(null);
        customerServiceView = null;

        opinionView.setOnClickListener(null);
        opinionView = null;

        aboutView.setOnClickListener(null);
        aboutView = null;

        logoutView.setOnClickListener(null);
        logoutView = null;

    }
}
