/*
 * Installs click listeners on the five tappable views of SelectShareDialog: the icon and text of
 * each of the two share options, plus cancel. Nothing is assigned to the dialog's fields. Each
 * view reference is held here only so that unbind can remove its listener. Every lookup is
 * required, so a layout missing one of these ids fails in the constructor.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.SelectShareClickListenerAlt;
import app.dialog.listener.SelectShareClickListener;
import app.dialog.listener.SelectShareDialogClickThree;
import app.dialog.listener.SelectShareDialogClickOne;
import app.dialog.listener.SelectShareDialogClickTwo;

public class SelectShareDialog_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind. A null value means the binding was already released, and a second unbind
     * throws.
     */
    public SelectShareDialog target;

    public View imageShareIconView;

    public View imageShareTextView;

    public View wechatShareIconView;

    public View wechatShareTextView;

    public View cancelView;

    @UiThread
    public SelectShareDialog_ViewBinding(SelectShareDialog target, View source) {
        this.target = target;

        // One variable is reused for every lookup, and each view is stored in its own field before
        // the next lookup.
        View view;
        view =  Utils.findRequiredView(source, R.id.iv_image_share, "method 'onViewClicked'");
        imageShareIconView = view;
        // Each view gets a separate listener instance carrying this binding and the dialog.
        view.setOnClickListener(new SelectShareClickListener(this, target));
        view =Utils.findRequiredView(source, R.id.tv_image_share, "method 'onViewClicked'");
        imageShareTextView = view;
        view.setOnClickListener(new SelectShareClickListenerAlt(this, target));
        view = Utils.findRequiredView(source, R.id.iv_wechat_share, "method 'onViewClicked'");
        wechatShareIconView = view;
        view.setOnClickListener(new SelectShareDialogClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.tv_wechat_share, "method 'onViewClicked'");
        wechatShareTextView = view;
        view.setOnClickListener(new SelectShareDialogClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new SelectShareDialogClickThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // No fields of the dialog are nulled here because the constructor set none. Only the
        // listeners and the held references are cleared.
        imageShareIconView.setOnClickListener(null);
        imageShareIconView = null;
        imageShareTextView.setOnClickListener(null);
        imageShareTextView = null;
        wechatShareIconView.setOnClickListener(null);
        wechatShareIconView = null;
        wechatShareTextView.setOnClickListener(null);
        wechatShareTextView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
