/*
 * Presents a slide-to-verify captcha, either before a rush purchase or after the user refreshes
 * too often, and reports the outcome through VerifyListener. showDialog reuses any fragment
 * already registered under the "RefreshVerifyDialog" tag, reports onAlreadyShowing instead of
 * showing it twice, and sets forRush and the listener before showing. initViews wires the captcha
 * view and seek bar to listener objects and loads the puzzle image as a bitmap through Glide. A
 * key press reports onCancel and closes the dialog; dismiss clears the listener, so that callback
 * fires at most once per listener.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SlideVerifySeekBar;
import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SwipeCaptchaView;

import app.util.ToastUtils;
import app.dialog.listener.RefreshVerifyCaptchaListener;
import app.dialog.listener.RefreshVerifyImageTarget;
import app.dialog.listener.RefreshVerifyDialogLayoutListener;
import app.dialog.listener.RefreshVerifySeekBarListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

/**
 * 刷新验证
 */
public class RefreshVerifyDialog extends BaseDialog {

    /**
     * Captcha image view; receives the loaded bitmap through RefreshVerifyImageTarget.
     */
    public SwipeCaptchaView scvImg;
    public SlideVerifySeekBar seekBarProgress;
    /**
     * Set when the captcha guards a rush purchase; unset, it is the refreshed-too-often check.
     * Only read in applyWindowAttributes, so it must be set before the dialog is shown.
     */
    public boolean forRush = false;
    /**
     * Verification callback; nulled on dismiss, and onStart and onDialogKey act only while it is
     * set.
     */
    public VerifyListener listener;

    /**
     * 刷新验证回调
     */
    public interface VerifyListener {
        void onVerified();

        void onCancel();

        void onAlreadyShowing();
    }

    public static VerifyListener getListener(RefreshVerifyDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refresh_verify_layout;
    }

    @Override
    public void applyWindowAttributes() {
        super.applyWindowAttributes();
        if (!forRush) {
            getDialog().setOnKeyListener(null);
            getDialog().setCancelable(isCanceledOnTouchOutside());
            ToastUtils.showShort("您刷新得过于频繁了,请休息一会!");
        }
    }


    @Override
    public void initViews() {
        super.initViews();
        // The captcha and seek-bar listeners both receive this dialog, through which they reach
        // the listener field.
        scvImg.setOnCaptchaListener(new RefreshVerifyCaptchaListener(this));
        seekBarProgress.setOnSeekBarChangeListener(new RefreshVerifySeekBarListener(this));

        // The drawable is loaded as a bitmap with disk and memory caching turned off and no
        // animation, with a thumbnail at 0.1 of full size, and is delivered to
        // RefreshVerifyImageTarget.
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
        request.load(Integer.valueOf(R.drawable.ic_refresh_verify_img));
        request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate());
        request.thumbnail(0.1F);
        request.into(new RefreshVerifyImageTarget(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            // A global layout listener is added only when someone is waiting for the result.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new RefreshVerifyDialogLayoutListener(this));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the listener here stops a later key event from calling onCancel a second time.
        if (listener != null) listener = null;
    }

    @Override
    public boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Reports cancellation, then closes through the tag lookup, which reaches dismiss and
        // clears the listener.
        if (listener != null) {
            listener.onCancel();
            RefreshVerifyDialog.dismissIfVisible(getFragmentManager());
        }
        return super.onDialogKey(dialog, keyCode, event);
    }

    public RefreshVerifyDialog setForRush(boolean forRush) {
        this.forRush = forRush;
        return this;
    }

    public RefreshVerifyDialog setListener(VerifyListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Showing a fragment that is already added would fail, so that case calls onAlreadyShowing and
     * returns. callback is a BaseDialog.DismissListener, so its setListener call resolves to an
     * overload other than the VerifyListener setter. The dialog gets a margin of 20 and does not
     * close on outside touch.
     */
    public static void showDialog(FragmentManager manager, boolean forRush, VerifyListener listener, BaseDialog.DismissListener callback) {
        RefreshVerifyDialog dialog;
        if (manager.findFragmentByTag("RefreshVerifyDialog") != null) {
            dialog = (RefreshVerifyDialog) manager.findFragmentByTag("RefreshVerifyDialog");
        } else {
            dialog = new RefreshVerifyDialog();
        }
        if (dialog.isAdded()) {
            if (listener != null) listener.onAlreadyShowing();
            return;
        }
        if (callback != null) dialog.setListener(callback);
        dialog.setForRush(forRush).setListener(listener).setMargin(20).setCanceledOnTouchOutside2(false).show(manager, "RefreshVerifyDialog");
    }

    /**
     * A null manager, a missing fragment or a dialog that is not visible all leave things
     * unchanged.
     */
    public static void dismissIfVisible(FragmentManager manager) {
        if (manager == null) return;
        if (manager.findFragmentByTag("RefreshVerifyDialog") != null) {
            RefreshVerifyDialog dialog = (RefreshVerifyDialog) manager.findFragmentByTag("RefreshVerifyDialog");
            if (dialog.isVisible()) {
                dialog.dismiss();
            }
        }
    }
}
