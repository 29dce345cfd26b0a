/*
 * Shows the account agreement and does not close from the back key or a cancel. initViews reads a
 * fixed HTML asset, renders it with Html.fromHtml into textView and attaches a
 * NewAgreementDialogClickListener built on this dialog to the confirm button.
 * applyWindowAttributes removes the dialog's key listener and makes it non-cancelable.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

import app.dialog.listener.NewAgreementDialogClickListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class NewAgreementDialog extends BaseDialog {

    public TextView textView;
    public TextView tvConfirmBtn;

    /**
     * Shows with dim 0.8 and margin 20.
     */
    public static void show4(FragmentManager fragmentManager) {
        NewAgreementDialog dialog = new NewAgreementDialog();
        dialog.setDimAmount(0.8f).setMargin(20).show(fragmentManager, NewAgreementDialog.class.getSimpleName());
    }

    @Override
    public void applyWindowAttributes() {
        super.applyWindowAttributes();
        getDialog().setOnKeyListener(null);
        getDialog().setCancelable(false);

    }

    @Override
    public void initViews() {
        super.initViews();
        Locale locale = getResources().getConfiguration().locale;
        String lan = locale.getLanguage() + "-" + locale.getCountry();
        // The asset path is fixed and does not vary with the device locale.
        String contentno = readAssetText("zh_rCN/account_agreement.html");
        textView.setText(Html.fromHtml(contentno));

        tvConfirmBtn.setOnClickListener(new NewAgreementDialogClickListener(this));
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so line breaks are
     * dropped: lines "<p>a" and "b</p>" become "<p>ab</p>". Any exception is printed and an empty
     * string is returned, so a missing asset shows an empty agreement.
     */
    public String readAssetText(String path) {
        try {
            InputStream is = getResources().getAssets().open(path);
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = "";
            String res = "";
            while ((line = reader.readLine()) != null)
                res += line;
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    /**
     * Static accessor that returns the given dialog's mContext field.
     */
    public static android.content.Context getDialogContext(NewAgreementDialog dialog) {
        return dialog.mContext;
    }
}
