/*
 * Connects RushVerifyDialog's view fields to the views of an inflated layout and installs click
 * listeners on the verify text, the rush button and the cancel icon. The constructor looks each
 * view up by id. A required lookup that finds nothing throws, and the quoted field and method
 * names go into that error message. The three clickable views are also kept in this binding so
 * that unbind can detach their listeners after it nulls the dialog's fields. unbind can succeed
 * only once per binding.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.RushVerifyClickListenerAltTwo;
import app.dialog.listener.RushVerifyClickListenerAlt;
import app.dialog.listener.RushVerifyClickListener;

public class RushVerifyDialog_ViewBinding implements Unbinder {

    /**
     * Non-null while bound. unbind sets it to null and uses that null to reject a second call.
     */
    public RushVerifyDialog target;
    /**
     * Held only so that unbind can remove the listener from the exact view it was set on.
     */
    public View tvVerifyView;
    public View btnRushNowView;
    public View ivRushCancelView;

    @UiThread
    public RushVerifyDialog_ViewBinding(RushVerifyDialog target, View source) {
        this.target = target;
        target.ivGoodsThumbnail = Utils
                .findRequiredViewAsType(source, R.id.iv_goods_thumbnail, "field 'ivGoodsThumbnail'",
                        ImageView.class);
        target.ivRushTitle = Utils.findRequiredViewAsType(source, R.id.iv_rush_dialog_title,
                "field 'ivRushTitle'", ImageView.class);
        target.tvTitle = Utils
                .findRequiredViewAsType(source, R.id.tv_rush_dialog_title, "field 'tvTitle'",
                        TextView.class);
        target.tvGoodsName = Utils
                .findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'",
                        TextView.class);
        target.tvRushDialogTime = Utils
                .findRequiredViewAsType(source, R.id.tv_rush_dialog_time, "field 'tvRushDialogTime'",
                        TextView.class);
        target.tvPriceAfter = Utils.findRequiredViewAsType(source, R.id.tv_min_group_price_after,
                "field 'tvPriceAfter'", TextView.class);
        target.tvNextPriceAfter = Utils
                .findRequiredViewAsType(source, R.id.tv_next_price_after, "field 'tvNextPriceAfter'",
                        TextView.class);
        target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'",
                TextView.class);
        target.etReturnCode = Utils
                .findRequiredViewAsType(source, R.id.et_return_code, "field 'etReturnCode'",
                        EditText.class);
        target.ivVerifySuccess = Utils
                .findRequiredViewAsType(source, R.id.iv_verify_success, "field 'ivVerifySuccess'",
                        ImageView.class);
        // Reused for the views that need a click listener. For views that also back a field, it is
        // found with findRequiredView and then cast to the field's type with castView.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
        target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'",
                TextView.class);
        tvVerifyView = view;
        // Each clickable view gets its own listener object holding this binding and the dialog.
        view.setOnClickListener(new RushVerifyClickListener(this, target));
        target.tvMinGroupPrice = Utils
                .findRequiredViewAsType(source, R.id.tv_min_group_price, "field 'tvMinGroupPrice'",
                        TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_rush_now, "field 'btnRushNow' and method 'onViewClicked'");
        target.btnRushNow = Utils.castView(view, R.id.btn_rush_now, "field 'btnRushNow'",
                Button.class);
        btnRushNowView = view;
        view.setOnClickListener(new RushVerifyClickListenerAlt(this, target));
        // The cancel icon has a listener but no field on the dialog, so only this binding keeps
        // its reference.
        view = Utils.findRequiredView(source, R.id.iv_rush_cancel, "method 'onViewClicked'");
        ivRushCancelView = view;
        view.setOnClickListener(new RushVerifyClickListenerAltTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled, so the dialog's fields can still be
        // cleared below.
        RushVerifyDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivGoodsThumbnail = null;
        target.ivRushTitle = null;
        target.tvTitle = null;
        target.tvGoodsName = null;
        target.tvRushDialogTime = null;
        target.tvPriceAfter = null;
        target.tvNextPriceAfter = null;
        target.tvSku = null;
        target.etReturnCode = null;
        target.ivVerifySuccess = null;
        target.tvVerify = null;
        target.tvMinGroupPrice = null;
        target.btnRushNow = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // objects that point back at the dialog.
        tvVerifyView.setOnClickListener(null);
        tvVerifyView = null;
        btnRushNowView.setOnClickListener(null);
        btnRushNowView = null;
        ivRushCancelView.setOnClickListener(null);
        ivRushCancelView = null;
    }
}
