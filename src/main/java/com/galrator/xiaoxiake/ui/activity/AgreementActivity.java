/*
 * Shows a fixed HTML agreement. The file is read from the app's assets into one string and
 * rendered into tvAgreement with Html.fromHtml, under a toolbar title with up navigation.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class AgreementActivity extends BaseJudgeActivity{

    public TextView tvAgreement;

    /**
     * 启动 Activity
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AgreementActivity.class));
    }

    /**
     * 读取 assets 中的文本文件，各行直接拼接；读取失败时返回空串
     */
    public String readAssetText(String fn) {
        // Lines are joined with no separator between them. Any exception, including a missing
        // file, gives "", so the view shows nothing.
        String res = "";
        try {
            InputStream input = getResources().getAssets().open(fn);
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(input));
            String line = bufReader.readLine();
            while (line != null) {
                res += line;
                line = bufReader.readLine();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return res;
    }
    @Override
    public void initViews() {
        super.initViews();

        setToolbarTitleRes(R.string.activity_agreement);
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage() + '-'
                + locale.getCountry();
        String text = "";
        // The asset path is fixed, so the text shown does not depend on the device locale.
        text = readAssetText("zh_rCN/account_agreement.html");
        tvAgreement.setText(Html.fromHtml(text));
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_agreement;
    }
}
