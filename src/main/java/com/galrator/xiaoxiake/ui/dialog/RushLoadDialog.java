/*
 * Shows a spinner while a rush request is running and lets the user cancel it with a key press.
 * showDialog stores the request's Disposable in a static field shared by every instance; a key
 * press disposes it and closes the dialog, while hide clears it before dismissing so the request
 * keeps running. The spinner is a twelve-dot fading circle whose dots flash in turn.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.github.ybq.android.spinkit.SpinKitView;

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.FadingCircle;

import io.reactivex.disposables.Disposable;

public class RushLoadDialog extends BaseDialog {

    public SpinKitView spinKit;
    /**
     * Static, so it holds the most recent disposable passed to showDialog, whichever instance is
     * showing.
     */
    public static Disposable cancelCallback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rush_loading;
    }

    @Override
    public void applyWindowAttributes() {
        super.applyWindowAttributes();
        // The custom drawable is set in applyWindowAttributes, after the binding has assigned
        // spinKit.
        LoadingSpinnerDrawable spinnerDrawable = new LoadingSpinnerDrawable();
        spinKit.setIndeterminateDrawable(spinnerDrawable);
    }

    /**
     * 关闭对话框
     */
    @Override
    public boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Disposing cancels the pending request; the method returns true, so the key event is
        // consumed.
        if (cancelCallback != null) {
            cancelCallback.dispose();
        }
        dismiss();
        return true;
    }

    class LoadingSpinnerDrawable extends FadingCircle {

        public LoadingSpinnerDrawable() {}

        @Override
        public Sprite[] onCreateChild() {
            // Twelve dots, each started 100 ms after the previous one. Below Android N every delay
            // is shifted by -1200, so dot 0 gets -1200 and dot 11 gets -100.
            RushLoadDialog.LoadingSpinnerDrawable.SpinDot[] spinDots = new RushLoadDialog.LoadingSpinnerDrawable.SpinDot[12];
            for (int i = 0; i < spinDots.length; i++) {
                spinDots[i] = new RushLoadDialog.LoadingSpinnerDrawable.SpinDot();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spinDots[i].setAnimationDelay(i * 100);
                } else {
                    spinDots[i].setAnimationDelay(i * 100 - 1200);
                }
            }
            return spinDots;
        }

        private class SpinDot extends com.github.ybq.android.spinkit.sprite.CircleSprite {

            public SpinDot() {
                // Dots start fully transparent until their animation runs.
                setAlpha(0);
            }

            @Override
            public ValueAnimator onCreateAnimation() {
                // Alpha stays 0 up to 39% of the cycle, jumps to 255 at 40%, then fades back to 0
                // by the end. With a 1000 ms cycle a dot is hidden for about 390 ms, then flashes
                // and fades over about 600 ms.
                float fractions[] = new float[]{0, 0.39f, 0.4f, 1f};
                SpriteAnimatorBuilder animatorBuilder = new SpriteAnimatorBuilder(this);
                animatorBuilder.alpha(fractions, new Integer[]{0, 0, 255, 0});
                animatorBuilder.duration(1000L);
                animatorBuilder.easeInOut(fractions);
                return animatorBuilder.build();
            }
        }
    }

    public static void showDialog(FragmentManager manager, Disposable disposable) {
        RushLoadDialog dialog;
        if (manager.findFragmentByTag(RushLoadDialog.class.getSimpleName()) != null) {
            dialog = (RushLoadDialog) manager.findFragmentByTag(RushLoadDialog.class.getSimpleName());
        } else {
            dialog = new RushLoadDialog();
        }
        // A visible dialog is left as it is, and the stored disposable is not replaced.
        if (dialog.isVisible()) {
            return;
        }
        cancelCallback = disposable;
        dialog.setCanceledOnTouchOutside2(false).show(manager, RushLoadDialog.class.getSimpleName());
    }

    public static void hide(FragmentManager manager) {
        if (manager.findFragmentByTag(RushLoadDialog.class.getSimpleName()) != null) {
            RushLoadDialog dialog = (RushLoadDialog) manager.findFragmentByTag(RushLoadDialog.class.getSimpleName());
            if (dialog.isVisible()) {
                // The disposable is cleared before dismissing, so the request is not cancelled.
                cancelCallback = null;
                dialog.dismiss();
            }
        }
    }
}
