/*
 * Base dialog fragment that is configured by chained setters (dim, size, margin, bottom gravity,
 * touch-outside cancel) before it is shown. The window values are applied in onStart. onCreateView
 * inflates getLayoutId, binds views and runs initData before initViews. Only after that does it
 * register with EventBus, when useEventBus opts in, and install the key listener. Results reach
 * the DismissListener through dismissWithResult, and dismiss always notifies it and detaches the
 * dialog's callbacks. onDestroy undoes the registration, the binding and the subscriptions.
 */
package com.galrator.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.R;
import app.base.DialogKeyListener;
import app.model.TypedData;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialog extends DialogFragment {

    public BaseDialog() {
    }

    public AppCompatActivity activity;
    public Unbinder unbinder;
    public View view;
    public String TAG = this.getClass().getSimpleName();

    public CompositeDisposable disposables;

    /**
     * Default dim behind the window; setDimAmount is annotated for the range 0 to 1.
     */
    public float dimAmount = 0.5f;

    /**
     * Size in dp; 0 means automatic (full width minus margins, wrap-content height).
     */
    public int mWidth;
    public int mHeight;

    public int mMargin = 0;

    public boolean gravityBottom;

    public boolean canceledOnTouchOutside = false;

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public int windowAnimations = 0;

    @LayoutRes
    public abstract int getLayoutId();

    public void applyWindowAttributes() {
        // Runs from onStart, once the dialog's window exists, so values set through the setters
        // before showing take effect here.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            if (gravityBottom) {
                params.gravity = Gravity.BOTTOM;
            }
            if (mWidth == 0) {
                // Example: a 1080 px wide screen at density 3 with a 16 dp margin loses 48 px on
                // each side, giving 984 px.
                params.width = getScreenWidth(getContext()) - dpToPx(getContext(), mMargin) * 2;
            } else {
                params.width = dpToPx(getContext(), mWidth);
            }
            if (mHeight == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = dpToPx(getContext(), mHeight);
            }
            // 0 keeps the style's default animations.
            if (windowAnimations != 0) {
                window.setWindowAnimations(windowAnimations);
            }

            window.setAttributes(params);
        }

        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void initViews() {

    }

    public void initData() {

    }

    public interface DismissListener {
        /**
         * 这是 Dialog 窗口中的操作完成所得到的结果
         *
         * @param data 可以是任意类型的
         */
        void onResult(Object data);

        /**
         * 窗口被销毁
         */
        void onDismiss();
    }

    public DismissListener listener;

    public BaseDialog setListener(DismissListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseDialog setDimAmount(@FloatRange(from = 0.0f, to = 1.0f) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 使用常用的方法，确保 dismiss() 被调用
     */
    public void dismissWithResult(Object result) {

        // onResult is called first; dismiss then calls onDismiss, so a listener sees the result
        // before the close.
        if (this.listener != null) {
            this.listener.onResult(result);
        }

        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The listener is notified after the base dismiss, on every dismiss path through this
        // method.
        if (listener != null) {
            listener.onDismiss();
        }

        // Clears the dialog callbacks, including the key listener set in onCreateView.
        getDialog().setOnDismissListener(null);
        getDialog().setOnCancelListener(null);
        getDialog().setOnShowListener(null);
        getDialog().setOnKeyListener(null);
    }

    public BaseDialog setCanceledOnTouchOutside2(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BaseDialog setGravityBottom(boolean gravityBottom) {
        this.gravityBottom = gravityBottom;
        return this;
    }

    public BaseDialog setMargin(int margin) {
        this.mMargin = margin;
        return this;
    }

    public BaseDialog setSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        return this;
    }

    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            activity = (AppCompatActivity) context;
        }

        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate because the style must be chosen before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);

        unbinder = ButterKnife.bind(this, view);

        disposables = new CompositeDisposable();

        initData();

        initViews();

        // Registration happens after initData and initViews, so sticky events are delivered to a
        // fully set-up dialog.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

        getDialog().setOnKeyListener(new DialogKeyListener(this));

        return view;
    }

    /**
     * By default every key passed in dismisses the dialog and is reported as handled.
     */
    public boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 默认直接销毁本窗口
        dismiss();
        return true;
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }

        activity = null;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 7 dp at
        // density 1.5 gives 10.5 + 0.5, which is 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onStart() {
        super.onStart();

        applyWindowAttributes();
    }

    /**
     * Sticky events are delivered as soon as the dialog registers, but only if useEventBus returns
     * true (false by default).
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(TypedData msg) {
        onStickyReceived(msg);
    }

    public void onStickyReceived(TypedData msg) {

    }
}
