/*
 * Full-screen viewer that pages through a list of image URLs, opened at a given position. start
 * puts the URL list and a zero-based start index into the intent. initViews reads them, shows a
 * "current/total" label, then builds the pager and attaches its page-change listener.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.adapter.PreviewPhotePagerAdapter;

import app.listeners.PreviewPhotoPageListener;

import java.util.ArrayList;
import java.util.Locale;

public class PreviewPhotoActivity extends BaseJudgeActivity {
    /**
     * One-based position used in the label. The pager itself is given currentPage - 1.
     */
    public int currentPage;

    public ViewPager vpGoodsBanner;
    public TextView tvCurrentTip;

    public ArrayList<String> urlList;

    public PreviewPhotoActivity() {
        currentPage = 0;
    }

    public final void setupPager() {
        PreviewPhotePagerAdapter adapter = new PreviewPhotePagerAdapter(this, urlList);
        vpGoodsBanner.setAdapter(adapter);
        vpGoodsBanner.setCurrentItem(currentPage - 1);
    }

    @Override
    public void initViews() {
        getSupportActionBar().hide();
        Intent data = getIntent();
        // The list must be in the intent, because size() is called on it below without a check.
        urlList = data.getStringArrayListExtra("urlList");
        currentPage = data.getIntExtra("currentPage", 0);
        // The intent carries a zero-based index. For example, index 2 with 5 URLs becomes
        // currentPage 3, the label reads "3/5", and setupPager selects pager item 2.
        currentPage +=1;
        tvCurrentTip.setText(String.format(Locale.CHINA, "%d/%d", currentPage, urlList.size()));
        setupPager();
        setupPageListener();
    }

    public final void setupPageListener() {
        vpGoodsBanner.setOnPageChangeListener(new PreviewPhotoPageListener(this));
    }

    @Override
    public int getLayout() {
        // Besides returning the layout, this sets the window to full screen.
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_preview_photo;
    }

    public static void start(Context from, ArrayList<String> list, int currentPage) {
        Intent starter = new Intent(from, PreviewPhotoActivity.class);
        Bundle b = new Bundle();
        b.putStringArrayList("urlList", list);
        b.putInt("currentPage", currentPage);
        starter.putExtras(b);
        from.startActivity(starter);
    }
}
