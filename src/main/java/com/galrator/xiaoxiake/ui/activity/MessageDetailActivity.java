/*
 * Shows one message passed in through the launching intent. start stores the MessageBean as a
 * parcelable extra keyed by the class's simple name, and initData reads it back under the same
 * key. initViews then copies the bean's title, content, read time and optional image into the
 * views. initViews needs initData to have run first and found the bean, since it reads messageBean
 * directly.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.MessageBean;

import app.util.ImageUtils;

public class MessageDetailActivity extends BaseJudgeActivity {


    /**
     * tv_message_title
     */
    public TextView tvMessageTitle;
    /**
     * tv_create_time
     */
    public TextView tvCreateTime;
    /**
     * iv_message
     */
    public ImageView ivMessage;
    /**
     * tv_content
     */
    public TextView tvContent;
    /**
     * 实体类
     */
    public MessageBean messageBean;

    public static void start(Context context, MessageBean bean) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The extra key is MessageBean's simple class name, which initData must use unchanged to
        // find the bean.
        intent.putExtra(MessageBean.class.getSimpleName(), bean);
        context.startActivity(intent);

    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.message_detail);
        tvMessageTitle.setText(messageBean.getTitle());
        tvContent.setText(messageBean.getContent());
        // The view bound as the creation time shows the message's read_at value.
        tvCreateTime.setText(messageBean.getRead_at());
        // When the bean has no image URL, whether null or empty, the image view is left as the
        // layout defines it.
        if (!TextUtils.isEmpty(messageBean.getImg())) {
            ImageUtils.displayUrl(this, messageBean.getImg(), ivMessage);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            messageBean = getIntent().getParcelableExtra(MessageBean.class.getSimpleName());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }
}
