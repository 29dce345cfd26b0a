/*
 * Shows a static newbie guide screen. After the base setup, initViews sets the toolbar title and
 * calls loadGuideImages. That method finds seven ImageViews in the layout and has ImageUtils load
 * one remote picture into each. The picture URLs are built once per instance from the configured
 * file base URL.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.galrator.xiaoxiake.R;

import app.config.AppConfig;
import app.util.ImageUtils;

public class NewbieGuideActivity extends BaseJudgeActivity {

    public String TAG = NetProfitTaskActivity.class.getSimpleName();
    public ImageView[] guideImages = new ImageView[7];
    /**
     * Entries pair with guideImages by index, so position 1 (the second view) shows example_3 and
     * position 2 shows example_2; reorder here to change which picture appears where.
     */
    public String[] urls = {
            AppConfig.getFileUrl() + "ddk/icon/example_1.png",
            AppConfig.getFileUrl() + "ddk/icon/example_3.png",
            AppConfig.getFileUrl() + "ddk/icon/example_2.png",
            AppConfig.getFileUrl() + "ddk/icon/example_4.png",
            AppConfig.getFileUrl() + "ddk/icon/example_5.png",
            AppConfig.getFileUrl() + "ddk/icon/example_6.png",
            AppConfig.getFileUrl() + "ddk/icon/example_7.png",
    };

    public static void start(Context context) {
        Intent starter = new Intent(context, NewbieGuideActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.activity_newbie_guide_title);
        loadGuideImages();
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_newbie_guide;
    }

    public final void loadGuideImages() {
        guideImages[0] = findViewById(R.id.iv_first_img);
        guideImages[1] = findViewById(R.id.iv_second_img);
        guideImages[2] = findViewById(R.id.iv_third_img);
        guideImages[3] = findViewById(R.id.iv_fourth_img);
        guideImages[4] = findViewById(R.id.iv_fifth_img);
        guideImages[5] = findViewById(R.id.iv_sixth_img);
        guideImages[6] = findViewById(R.id.iv_seventh_img);
        // The loop is bounded by guideImages but also indexes urls, so both arrays must keep the
        // same length of seven.
        for (int i = 0; i < guideImages.length; i++) {
            ImageUtils.displayUrl(getApplicationContext(), urls[i], guideImages[i]);
        }

    }
}
