/*
 * Binds SaveShareImgSuccessDialog's logo image and share text to views in the inflated layout. It
 * gives the share text a click listener that holds this binding and the dialog. unbind clears both
 * fields, detaches that listener and marks the binding as cleared, so a second call throws
 * IllegalStateException.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.SaveShareImgSuccessClickListener;

public class SaveShareImgSuccessDialog_ViewBinding implements Unbinder {
    public SaveShareImgSuccessDialog target;

    /**
     * Kept so that unbind can remove the listener from the same view it was set on.
     */
    public View tvToShareView;

    @UiThread
    public SaveShareImgSuccessDialog_ViewBinding(SaveShareImgSuccessDialog target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.tv_to_share, "field 'tvToShare' and method 'onViewClicked'");
        target.tvToShare = Utils.castView(view, R.id.tv_to_share, "field 'tvToShare'", TextView.class);
        tvToShareView = view;
        view.setOnClickListener(new SaveShareImgSuccessClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveShareImgSuccessDialog target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvToShare = null;

        tvToShareView.setOnClickListener(null);
        tvToShareView = null;
    }
}
