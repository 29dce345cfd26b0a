/*
 * Dialog that downloads a file from a url and shows its progress. newInstance stores the url in
 * the arguments. initData reads it and builds a DownloadTask tied to the dialog's disposables,
 * with a DownLoadListener on this dialog. initViews sets the title and starts the task, so
 * initData has to run first. The listener drives the view through the static helpers: setPending
 * switches from the loading text to the percentage, updateProgress sets the numbers, and the
 * activity getters reach the host.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

import app.dialog.listener.DownLoadListener;
import app.download.DownloadTask;
import app.share.FormatUtil;

/**
 * 下载进度弹框: downloads the apk at the url argument through DownloadTask and shows its progress.
 * "正在下载" shows until the first numbers arrive.
 */
public class DownLoadDialog extends BaseDialog {

    public TextView tvTitle;
    public TextView tvLoading;
    public TextView tvDown;
    public TextView tvAll;
    public TextView tvPercent;
    public SeekBar seekBarPercent;
    public RelativeLayout rlDataLayout;

    public String url;
    public String titleText;
    /**
     * Starts true, so the loading text shows and the percentage stays hidden until setPending
     * clears it.
     */
    public boolean pending = true;
    public DownloadTask downloadTask;

    public static DownLoadDialog newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        DownLoadDialog fragment = new DownLoadDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read only in initViews, so it must be set before the views are built; later calls leave the
     * shown title unchanged.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
        }
        // url stays null when no arguments were set.
        downloadTask = new DownloadTask(getContext(), url, disposables, new DownLoadListener(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        tvTitle.setText(titleText);
        seekBarPercent.setMax(100);
        showPending();
        downloadTask.start();
    }

    public final void showPending() {
        tvLoading.setVisibility(pending ? View.VISIBLE : View.GONE);
        tvPercent.setVisibility(pending ? View.GONE : View.VISIBLE);
    }

    /**
     * @param progress bytes downloaded
     * @param total    file size in bytes
     */
    public void updateProgress(float progress, float total) {
        // Example: 5,242,880 of 20,971,520 bytes gives 5,242,880 * 100 / 20,971,520 = 25, shown as
        // 25%. A total of 0 or less gives 0 instead of dividing.
        int percent = total > 0 ? (int) (progress * 100 / total) : 0;
        seekBarPercent.setProgress(percent);
        tvPercent.setText(percent + "%");
        tvDown.setText(FormatUtil.formatMegabytes(progress));
        tvAll.setText(FormatUtil.formatMegabytes(total));
    }

    public static void setPending(DownLoadDialog dialog, boolean pending) {
        dialog.pending = pending;
        dialog.showPending();
    }

    public static DownloadTask getInstaller(DownLoadDialog dialog) {
        return dialog.downloadTask;
    }

    /**
     * Each activity getter returns the hosting activity, which getActivity gives as null while the
     * dialog is not attached.
     */
    public static Activity activityForProgress(DownLoadDialog dialog) {
        return dialog.getActivity();
    }

    public static Activity activityForError(DownLoadDialog dialog) {
        return dialog.getActivity();
    }

    public static Activity activityToFinishOnError(DownLoadDialog dialog) {
        return dialog.getActivity();
    }

    public static Activity activityForStart(DownLoadDialog dialog) {
        return dialog.getActivity();
    }

    public static Activity activityForSuccess(DownLoadDialog dialog) {
        return dialog.getActivity();
    }

    public static Activity activityToFinishOnSuccess(DownLoadDialog dialog) {
        return dialog.getActivity();
    }
}
