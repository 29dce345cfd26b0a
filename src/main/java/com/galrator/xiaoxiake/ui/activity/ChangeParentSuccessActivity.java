/*
 * Shows the result page after a parent account change. It has an icon and a success message. Every
 * way of leaving the page posts a CHANGE_PRAENT_SUCCESS event on the default event bus, which
 * tells ChangeParentActivity to finish as well. Those ways are the up button, back, and the
 * back-to-personal-center text.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import app.model.TypedData;

public class ChangeParentSuccessActivity extends BaseJudgeActivity {

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ChangeParentSuccessActivity.class));
    }

    @Override
    public void initViews() {
        setToolbarTitleRes(R.string.change_superior_success);
        // Crops the icon to a circle and caches it on disk only, skipping the in-memory cache.
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true);
        RequestBuilder<Drawable> builder = Glide.with(this).load(Integer.valueOf(R.mipmap.ic_wechat_pay));
        builder.apply(options);
        builder.into(ivSuccessSign);
        tvSuccessTip.setText(getString(R.string.change_superior_success));
    }

    @Override
    public void onHomeSelected(MenuItem item) {
        // Posted before leaving so ChangeParentActivity closes too, and the user does not land
        // back on the code-entry page.
        org.greenrobot.eventbus.EventBus.getDefault().post(new TypedData("CHANGE_PRAENT_SUCCESS"));
        super.onHomeSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed normally finishes the activity already. The event is posted after it
        // in any case.
        super.onBackPressed();
        org.greenrobot.eventbus.EventBus.getDefault().post(new TypedData("CHANGE_PRAENT_SUCCESS"));
        finish();
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_success;
    }

    public void onViewClicked(View view) {
        // The click is wired by the view binding. Only the back-to-personal-center view is
        // handled; any other id does nothing.
        if (view.getId() == R.id.tv_back_personal_center) {

            org.greenrobot.eventbus.EventBus.getDefault().post(new TypedData("CHANGE_PRAENT_SUCCESS"));
            finish();
        }
    }

    public ImageView ivSuccessSign;
    public TextView tvSuccessTip;
}
