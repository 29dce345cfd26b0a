/*
 * Shows a title, a version and a description. The strings are set through setters before showing
 * and are copied into TextViews in initViews. applyWindowAttributes clears the key listener and
 * makes the dialog non-cancelable. Confirm and cancel clicks go to an optional
 * ApkInfoDialogListener; without one, either button simply dismisses.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

public class ApkInfoDialog extends BaseDialog {


    public TextView tvMessageTitle;
    public TextView tvMessageVersionTitle;
    public TextView tvMessageInfoTitle;
    public TextView tvMessageInfo;
    public TextView tvMessageSureBtn;
    public TextView tvMessageCancelBtn;

    public String title;
    public String version;
    public String info;


    public ApkInfoDialogListener listener;

    public static ApkInfoDialog newInstance() {
        Bundle args = new Bundle();
        ApkInfoDialog fragment = new ApkInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ApkInfoDialogListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        // A null or empty version is ignored, so an earlier value stays. If no version was ever
        // set, setText(null) shows an empty line.
        if (!TextUtils.isEmpty(version)) {
            this.version = version;
        }
    }

    public void setInfo(String info) {
        this.info = info;
    }


    /**
     * 设置dialog特性
     */
    @Override
    public void applyWindowAttributes() {
        super.applyWindowAttributes();
        //按返回键监听
        getDialog().setOnKeyListener(null);
        //不可外部点击
        getDialog().setCancelable(false);
    }

    @Override
    public void initViews() {

        // Appending "" turns a null title or info into the text "null" instead of empty text.
        tvMessageTitle.setText(title + "");
        tvMessageVersionTitle.setText( version);
        tvMessageInfoTitle.setText(info + "");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_message_sure:
                // When a listener is set, the dialog stays open and the listener decides whether
                // to dismiss it.
                if (listener != null)
                    listener.onSureClick(view);
                else
                    dismiss();
                break;
            case R.id.tv_message_cancel:
                if (listener != null)
                    listener.onCancelClick();
                else
                    dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_apk_info;
    }


    public interface ApkInfoDialogListener {
        void onSureClick(View view);

        void onCancelClick();
    }
}
