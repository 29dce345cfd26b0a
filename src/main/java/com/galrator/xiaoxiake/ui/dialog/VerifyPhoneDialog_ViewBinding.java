/*
 * Connects a VerifyPhoneDialog to its inflated layout. The constructor fills four view fields and
 * sets click listeners on the get-code text, the dismiss icon and the do-task button. The get-code
 * text is both a dialog field and a click target. The other two click targets are kept only here,
 * so unbind can detach them. unbind works only once: it nulls target first so a second call throws
 * IllegalStateException, then clears the fields and all three listeners.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.VerifyPhoneClickListener;
import app.dialog.listener.VerifyPhoneDialogBindingClick;
import app.dialog.listener.VerifyPhoneDialogBindingClickAlt;

public class VerifyPhoneDialog_ViewBinding implements Unbinder {
    public VerifyPhoneDialog target;

    public View viewGetVerify;
    public View viewDismiss;
    public View viewDoTask;

    @UiThread
    public VerifyPhoneDialog_ViewBinding(final VerifyPhoneDialog target, View source) {
        this.target = target;

        View view;
        target.tvVerifyPhone = Utils.findRequiredViewAsType(source, R.id.tv_verify_phone, "field 'tvVerifyPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // One lookup serves both the tvGetVerify field and its click listener. castView checks
        // that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
        target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
        viewGetVerify = view;
        view.setOnClickListener(new VerifyPhoneClickListener(this, target));
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        // The dismiss icon and do-task button are not stored on the dialog. Only this binding
        // holds them, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onViewClicked'");
        viewDismiss = view;
        view.setOnClickListener(new VerifyPhoneDialogBindingClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_do_task, "method 'onViewClicked'");
        viewDoTask = view;
        view.setOnClickListener(new VerifyPhoneDialogBindingClickAlt(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyPhoneDialog target = this.target;
        // A null target means the bindings have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVerifyPhone = null;
        target.etPhone = null;
        target.tvGetVerify = null;
        target.etVerify = null;

        // All three listeners are removed through the views held here, because the dialog's fields
        // were nulled above.
        viewGetVerify.setOnClickListener(null);
        viewGetVerify = null;
        viewDismiss.setOnClickListener(null);
        viewDismiss = null;
        viewDoTask.setOnClickListener(null);
        viewDoTask = null;
    }
}
