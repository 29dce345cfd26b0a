/*
 * Displays a rich push announcement and can mark it read on the server. The RichPush comes either
 * from the arguments in initData or from bind, which redraws the views at once. initViews fills
 * the title, the content and the optional image, and wires tvTurnTo to read. read sends
 * markMessageRead on an IO thread, shows a loading dialog on the child FragmentManager while the
 * request runs, and hands the result to AnnouncementCallback.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.push.bean.RichPush;

import app.net.CallbackObserver;
import app.util.ImageUtils;
import app.util.LoadDialogUtils;
import app.dialog.listener.AnnouncementCallback;

import app.api.RetrofitClient;
import app.message.MessageCounter;

/**
 * Shows a rich push's title, text and optional image. The shown flag changes only in this class's
 * show, dismiss and onDismiss overrides.
 */
public class AnnouncementDialog extends BaseDialog {
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvTurnTo;
    public ImageView ivContent;
    public RichPush richPush;
    public boolean shown = false;

    public boolean isShown() {
        return shown;
    }

    /**
     * initViews is called directly, so bind must run after the layout is bound; before that the
     * view fields are still null.
     */
    public void bind(RichPush richPush) {
        this.richPush = richPush;
        initViews(); // Reinitialize views with the new data
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also cleared in onDismiss, which covers closes that bypass this override.
        shown = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;
    }

    @Override
    public void initViews() {
        super.initViews();
        tvTitle.setText(richPush.getTitle());
        tvContent.setText(richPush.getContent());

        // 加载图像
        if (TextUtils.isEmpty(richPush.getImg())) {
            ivContent.setVisibility(View.GONE);
        } else {
            ivContent.setVisibility(View.VISIBLE);
            ImageUtils.displayUrl(getContext(), richPush.getImg(), ivContent);
        }

        tvTurnTo.setVisibility(View.VISIBLE);
        tvTurnTo.setOnClickListener(v -> read());
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // The parcel key is the RichPush simple class name, so whoever builds the arguments
            // must store it under that same key.
            richPush = getArguments().getParcelable(RichPush.class.getSimpleName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_announcement;
    }

    /**
     * The close icon increments MessageCounter and dismisses without calling read.
     */
    public void onViewClicked() {
        MessageCounter.getInstance().increment();
        dismiss();
    }

    public final void read() {
        // The request runs on io and its results arrive on the main thread. doFinally hides the
        // loading dialog on success, on error and on disposal. CallbackObserver is given the
        // dialog's disposables.
        RetrofitClient.createUserApi().markMessageRead(richPush.getMsgId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new AnnouncementCallback(this)));
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        // super.show only commits a fragment transaction, so shown becomes true before the dialog
        // is actually on screen.
        super.show(fragmentManager, str);
        shown = true;
    }
}
