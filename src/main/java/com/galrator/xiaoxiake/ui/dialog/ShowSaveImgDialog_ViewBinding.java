package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.c_2;

import com.galrator.xiaoxiake.R;
import com.google.android.flexbox.FlexboxLayout;

import app.dialog.listener.ShowSaveImgClickListener;
import app.core.client.ui.listener.ShowSaveImgCancelClickListener;

/**
 * Attaches the dialog's three views and two click listeners. unbind() reverses both and may run
 * only once per binding.
 */
public class ShowSaveImgDialog_ViewBinding implements Unbinder {
    public ShowSaveImgDialog target;

    public View viewShareBtnLayout;
    public View viewCancelBtn;

    @UiThread
    public ShowSaveImgDialog_ViewBinding(final ShowSaveImgDialog target, View source) {
        this.target = target;

        View view;
        target.flShowImgLayout = c_2.b(source, R.id.fl_show_img_layout, "field 'flShowImgLayout'", FlexboxLayout.class);
        target.ivShareLogo = c_2.b(source, R.id.iv_share_logo, "field 'ivShareLogo'", ImageView.class);
        target.tvShareText = c_2.b(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
        view = c_2.a(source, R.id.ll_share_btn_layout, "method 'onViewClicked'");
        // Kept so that unbind() can detach this listener later.
        viewShareBtnLayout = view;
        view.setOnClickListener(new ShowSaveImgClickListener(this, target));
        view = c_2.a(source, R.id.iv_cancel_btn, "method 'onViewClicked'");
        viewCancelBtn = view;
        view.setOnClickListener(new ShowSaveImgCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowSaveImgDialog target = this.target;
        // A second unbind() fails here instead of running on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flShowImgLayout = null;
        target.ivShareLogo = null;
        target.tvShareText = null;

        // These listeners were built with this binding and the dialog. Detaching them stops the
        // views from referring back to either one.
        viewShareBtnLayout.setOnClickListener(null);
        viewShareBtnLayout = null;
        viewCancelBtn.setOnClickListener(null);
        viewCancelBtn = null;
    }
}
