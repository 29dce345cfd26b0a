/*
 * Shows the signed-in user's invite code, WeChat avatar and nickname, all read from the
 * UserSession singleton in initViews. The copy view puts the same invite code on the clipboard and
 * shows a toast. onStart registers a global layout listener built on this dialog, and the static
 * accessors expose the dialog's view and activity to other classes.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

import app.util.ImageUtils;
import app.util.ToastUtils;
import app.session.UserSession;
import app.dialog.listener.QrcodeDialogLayoutListener;

/**
 * @Description: 二维码
 */
public class QrcodeDialog extends BaseDialog {

    /**
     * Filled by the view binding before initViews uses it.
     */
    public ImageView ivUserHead;
    public TextView tvUserName;
    public TextView tvUserGrade;
    public ImageView ivQrCode;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_qrcode;
    }

    @Override
    public void initViews() {
        super.initViews();
        // tvUserGrade shows the invite code from getUserInfo().getCode(), the same value
        // onViewClicked copies.
        tvUserGrade.setText(UserSession.getInstance().getUserInfo().getCode());
        // The corner radius comes from the dp_4 dimension, which getDimension returns in pixels;
        // the four flags are passed to ImageUtils unchanged.
        ImageUtils.displayRoundedUrl(mContext, UserSession.getInstance().getWechatInfo().getHeadimgurl(), ivUserHead, mContext.getResources().getDimension(R.dimen.dp_4), true, true, true, true);
        tvUserName.setText(UserSession.getInstance().getWechatInfo().getNickname());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener receives this dialog and is notified on each global layout pass of view's
        // tree; it is registered after super.onStart has run.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new QrcodeDialogLayoutListener(this));
    }

    /**
     * Takes no View because only the copy text view is bound to it. The clipboard entry uses the
     * copy_invite_code string as its label and the invite code as its text, then a toast confirms
     * the copy.
     */
    public void onViewClicked() {
        ClipboardManager mClipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        mClipboardManager.setPrimaryClip(ClipData.newPlainText(getString(R.string.copy_invite_code), UserSession.getInstance().getUserInfo().getCode()));
        ToastUtils.showShortRes(R.string.copy_tip2);
    }

    /**
     * Shows with margin 20 and no other settings.
     */
    public static void show6(FragmentManager fragmentManager) {
        QrcodeDialog dialog = new QrcodeDialog();
        dialog.setMargin(20).show(fragmentManager, QrcodeDialog.class.getSimpleName());
    }

    /**
     * Returns the dialog's view field.
     */
    public static android.view.View getDialogView(QrcodeDialog dialog) {
        return dialog.view;
    }

    /**
     * Returns the same view field as getDialogView.
     */
    public static android.view.View getDialogRootView(QrcodeDialog dialog) {
        return dialog.view;
    }

    /**
     * Returns the activity field held by the dialog.
     */
    public static android.support.v7.app.AppCompatActivity getDialogActivity(QrcodeDialog dialog) {
        return dialog.activity;
    }
}
