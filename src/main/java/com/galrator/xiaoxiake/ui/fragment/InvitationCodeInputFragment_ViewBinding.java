/*
 * Binds the invitation-code screen's views to an InvitationCodeInputFragment with Butter Knife.
 * The constructor finds the code input and the confirm button in the source view, and unbind
 * releases them. The confirm button is also kept in confirmBtnView so that its click listener can
 * be detached later.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.ui.callback.InvitationCodeClickListener;

public class InvitationCodeInputFragment_ViewBinding implements Unbinder {
    public InvitationCodeInputFragment target;

    public View confirmBtnView;

    @UiThread
    public InvitationCodeInputFragment_ViewBinding(final InvitationCodeInputFragment target, View source) {
        this.target = target;

        View view;
        target.editInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_edit_code, "field 'editInvitationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        // This reference outlives the fragment's field, so unbind can still reach the view after
        // target has been nulled.
        confirmBtnView = view;
        view.setOnClickListener(new InvitationCodeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitationCodeInputFragment target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editInvitationCode = null;
        target.tvConfirmBtn = null;

        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;

    }
}
