/*
 * Connects a WithdrawDialog to its inflated layout. It looks up the cancel icon once, stores it in
 * the dialog's field and attaches its click listener. It also keeps the view here so unbind can
 * remove that listener after the dialog's field is nulled. unbind works only once: a second call
 * throws IllegalStateException.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.WithdrawDialogBindingClick;

public class WithdrawDialog_ViewBinding implements Unbinder {
    public WithdrawDialog target;

    public View viewCancelBtn;

    @UiThread
    public WithdrawDialog_ViewBinding(final WithdrawDialog target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the listener. castView checks that the view is
        // an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_cancel_btn, "field 'ivCancelBtn' and method 'onViewClicked'");
        target.ivCancelBtn = Utils.castView(view, R.id.iv_cancel_btn, "field 'ivCancelBtn'", ImageView.class);
        viewCancelBtn = view;
        view.setOnClickListener(new WithdrawDialogBindingClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeat unbind fail at the check above rather than touching
        // cleared views.
        this.target = null;

        target.ivCancelBtn = null;

        viewCancelBtn.setOnClickListener(null);
        viewCancelBtn = null;
    }
}
