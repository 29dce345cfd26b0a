/*
 * Connects a ShowSaveImgDialog to its inflated layout. The constructor looks up three views and
 * stores them in the dialog's fields. It also attaches click listeners to the share-button layout
 * and the cancel button, and keeps those two views here so unbind can detach them later. unbind
 * works only once: it clears the target reference first, so a second call throws
 * IllegalStateException. It then nulls the dialog's fields and removes both listeners.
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
import com.google.android.flexbox.FlexboxLayout;

import app.dialog.listener.ShowSaveImgClickListener;
import app.dialog.listener.ShowSaveImgClickListener2;

public class ShowSaveImgDialog_ViewBinding implements Unbinder {
    public ShowSaveImgDialog target;

    public View viewShareBtnLayout;
    public View viewCancelBtn;

    @UiThread
    public ShowSaveImgDialog_ViewBinding(final ShowSaveImgDialog target, View source) {
        this.target = target;

        View view;
        target.flShowImgLayout = Utils.findRequiredViewAsType(source, R.id.fl_show_img_layout, "field 'flShowImgLayout'", FlexboxLayout.class);
        target.ivShareLogo = Utils.findRequiredViewAsType(source, R.id.iv_share_logo, "field 'ivShareLogo'", ImageView.class);
        target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
        // The share layout and cancel button are not stored on the dialog. This binding holds them
        // only so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.ll_share_btn_layout, "method 'onViewClicked'");
        viewShareBtnLayout = view;
        view.setOnClickListener(new ShowSaveImgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel_btn, "method 'onViewClicked'");
        viewCancelBtn = view;
        view.setOnClickListener(new ShowSaveImgClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowSaveImgDialog target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest of the cleanup means a repeated call fails at the check
        // above and does not dereference the nulled views.
        this.target = null;

        target.flShowImgLayout = null;
        target.ivShareLogo = null;
        target.tvShareText = null;

        viewShareBtnLayout.setOnClickListener(null);
        viewShareBtnLayout = null;
        viewCancelBtn.setOnClickListener(null);
        viewCancelBtn = null;
    }
}
