/*
 * Shows a contact page whose two step texts and phone number each get a clickable span from a
 * fixed offset to the end of their layout text, and whose QR image is loaded from a remote file
 * URL. Only the phone line gets its own click listener and a LinkMovementMethod. A tap on the QR
 * image is routed by the view binding to onViewClicked, which opens a one-item dialog whose choice
 * is handled by a listener given this activity. A static accessor exposes the storage permission
 * array to such helpers.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import app.config.AppConfig;
import app.util.ImageUtils;
import app.listeners.ContactWechatSaveListener;
import app.listeners.ContactClickListener2;
import app.listeners.ContactClickableSpan;

/**
 * 说明：联系我们
 */
public class ContactActivity extends BaseJudgeActivity {

    public TextView tvContactFirstStep;
    public TextView tvContactSecondStep;
    public ImageView ivContactWechatCode;
    public TextView tvContactPhoneNum;

    /**
     * Storage read and write permissions, read from outside the activity through
     * getStoragePermissions.
     */
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Built once per instance from the configured file base URL plus a fixed relative path.
     */
    public String wechatCodeUrl = AppConfig.getFileUrl() + "ddk/qrcode/wechat.png";

    public static void start(Context context) {
        Intent intent = new Intent(context, ContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_contact;
    }

    @Override
    public void initViews() {
        setToolbarTitleRes(R.string.activity_contact_title);
        // Offsets count UTF-16 units of the layout text: with start 4, a 10-character label makes
        // characters 4 to 9 clickable. A label shorter than the start offset makes setSpan throw.
        tvContactFirstStep.setText(makeClickable(tvContactFirstStep, 4, null));
        tvContactSecondStep.setText(makeClickable(tvContactSecondStep, 4, null));
        // The span covers the phone number from offset 5, and LinkMovementMethod is set only here;
        // without it a TextView does not pass taps to its ClickableSpan.
        tvContactPhoneNum.setText(makeClickable(tvContactPhoneNum, 5, new ContactClickListener2(this)));
        tvContactPhoneNum.setMovementMethod(LinkMovementMethod.getInstance());
        //加载微信二维码
        ImageUtils.displayUrl(this, wechatCodeUrl, ivContactWechatCode);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    /**
     * Reached through the click listener the view binding puts on the QR image.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_contact_wechat_code) { //二维码
            showSaveDialog();
        }
    }

    public final void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{getString(R.string.contact_dialog_save_text)}, new ContactWechatSaveListener(this));
        builder.show();
    }

    /**
     * 设置文本点击事件，从 start 到文本末尾可点击
     */
    public final SpannableString makeClickable(TextView textView, int start, View.OnClickListener clickListener) {
        // The span runs from start to the full length and is exclusive at both ends, so text later
        // inserted at either edge is not covered.
        String string = textView.getText().toString();
        int length = string.length();
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ContactClickableSpan(this, clickListener), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static String[] getStoragePermissions(ContactActivity activity) {
        return activity.storagePermissions;
    }

}
