/*
 * Shows one announcement record. start packs a NewRecord into the intent under the class's simple
 * name, and initData reads it back with the same key. initViews then copies its title, creation
 * time and content into the three text views.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NewRecord;

public class AnnouncementActivity extends BaseJudgeActivity {

    public TextView tvMessageTitle;
    public TextView tvCreateTime;
    public TextView tvContent;
    public NewRecord newRecord;

    /**
     * 启动 Activity
     */
    public static void start(Context context, NewRecord newRecord) {
        Intent starter = new Intent(context, AnnouncementActivity.class);
        starter.putExtra(NewRecord.class.getSimpleName(), newRecord);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();

        setToolbarTitleRes(R.string.announcement);
        // newRecord is set only in initData. When the extra was absent it stays null and the three
        // views are left as they are.
        if (newRecord != null) {
            tvMessageTitle.setText(newRecord.getTitle());
            tvCreateTime.setText(newRecord.getCreated_at());
            tvContent.setText(newRecord.getContent());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            // The key must match the one start uses, or the record comes back null.
            newRecord = getIntent().getParcelableExtra(NewRecord.class.getSimpleName());
        }
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_announcement_detail;
    }

}
