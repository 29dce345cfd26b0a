package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import viewbind.internal.ViewUtils;

import com.galrator.xiaoxiake.R;

import app.core.main.ui.fragment.MineOpinionClickListener;
import app.core.main.ui.fragment.MineAboutClickListener;
import app.core.main.ui.fragment.MineLogoutClickListener;
import app.core.main.ui.fragment.MineSignClickListener;
import app.core.main.ui.fragment.MineCodeClickListener;
import app.core.main.ui.fragment.MineGradeClickListener;
import app.core.main.ui.fragment.MineCopyClickListener;
import app.core.main.ui.fragment.MineOrderDetailClickListener;
import app.core.main.ui.fragment.MineIntegrationDetailClickListener;
import app.core.main.ui.fragment.MineNewsManageClickListener;
import app.core.main.ui.fragment.MineNewbieGuideClickListener;
import app.core.main.ui.fragment.MineCustomerServiceClickListener;

/**
 * Binds MineFragment's view fields and twelve click targets. Each clicked view is kept in a field
 * so unbind can remove its listener.
 */
public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;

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

        // view is reused for every clickable lookup, so each result must be stored in its field
        // before the next findView.
        View view;
        target.ivUserHead = ViewUtils.findViewAs(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.tvNickname = ViewUtils.findViewAs(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvDot = ViewUtils.findViewAs(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
        target.ivUserGrade = ViewUtils.findViewAs(source, R.id.iv_user_grade, "field 'ivUserGrade'", ImageView.class);
        // Views that are both a field and a click target are found once as View and then cast, so
        // the field and the listener share one instance.
        view = ViewUtils.findView(source, R.id.iv_sign, "field 'ivSign' and method 'onViewClicked'");
        target.ivSign = ViewUtils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        signView = view;
        // Each listener is given this binding and the fragment.
        view.setOnClickListener(new MineSignClickListener(this, target));
        target.tvCode = ViewUtils.findViewAs(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        view = ViewUtils.findView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
        target.ivCode = ViewUtils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        codeView = view;
        view.setOnClickListener(new MineCodeClickListener(this, target));
        target.tvTwice = ViewUtils.findViewAs(source, R.id.tv_twice, "field 'tvTwice'", TextView.class);
        view = ViewUtils.findView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
        target.tvGrade = ViewUtils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        gradeView = view;
        view.setOnClickListener(new MineGradeClickListener(this, target));
        target.srlMine = ViewUtils.findViewAs(source, R.id.srl_mine, "field 'srlMine'", SwipeRefreshLayout.class);
        target.tvOnLineDot = ViewUtils.findViewAs(source, R.id.tv_online_dot, "field 'tvOnLineDot'", TextView.class);
        target.tvIntegration = ViewUtils.findViewAs(source, R.id.tv_integration, "field 'tvIntegration'", TextView.class);
        // copy_tv and the cl_* rows only take clicks; the fragment has no field for them.
        view = ViewUtils.findView(source, R.id.copy_tv, "method 'onViewClicked'");
        copyView = view;
        view.setOnClickListener(new MineCopyClickListener(this, target));
        view = ViewUtils.findView(source, R.id.cl_order_detail, "method 'onViewClicked'");
        orderDetailView = view;
        view.setOnClickListener(new MineOrderDetailClickListener(this, target));
        view = ViewUtils.findView(source, R.id.cl_integration_detail, "method 'onViewClicked'");
        integrationDetailView = view;
        view.setOnClickListener(new MineIntegrationDetailClickListener(this, target));
        view = ViewUtils.findView(source, R.id.cl_news_manage_center, "method 'onViewClicked'");
        newsManageCenterView = view;
        view.setOnClickListener(new MineNewsManageClickListener(this, target));
        view = ViewUtils.findView(source, R.id.cl_newbie_guide, "method 'onViewClicked'");
        newbieGuideView = view;
        view.setOnClickListener(new MineNewbieGuideClickListener(this, target));
        view = ViewUtils.findView(source, R.id.cl_customer_service, "method 'onViewClicked'");
        customerServiceView = view;
        view.setOnClickListener(new MineCustomerServiceClickListener(this, target));
        view = ViewUtils.findView(source, R.id.cl_opinion, "method 'onViewClicked'");
        opinionView = view;
        view.setOnClickListener(new MineOpinionClickListener(this, target));
        view = ViewUtils.findView(source, R.id.cl_about, "method 'onViewClicked'");
        aboutView = view;
        view.setOnClickListener(new MineAboutClickListener(this, target));
        view = ViewUtils.findView(source, R.id.cl_logout, "method 'onViewClicked'");
        logoutView = view;
        view.setOnClickListener(new MineLogoutClickListener(this, target));
    }

    /**
     * Clears the fragment's view fields first, then detaches every listener and drops the stored
     * views.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Each listener was given the fragment, so detaching it drops the view's reference to that
        // listener.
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
