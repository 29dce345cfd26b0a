/*
 * Shows the details of one task passed in through the launching intent, together with its related
 * net profit entry. start packs both parcelable objects under their class simple names, and
 * initData reads them back under the same keys. initViews then fills the status, amount, name,
 * mobile and image list from them, so it depends on initData having run first with both extras
 * present. An empty mobile string brings up a dialog to collect one, and onViewClicked opens the
 * task's url.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NetProfitBean;
import com.galrator.xiaoxiake.data.TaskBean;
import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog;

import app.util.FormatUtils;
import app.listeners.TaskMobileCallback;
import app.ui.adapter.TaskImageAdapter;
import app.share.LinkUtil;

public class TaskDetailActivity extends BaseJudgeActivity {

    public RecyclerView rvTaskInfo;
    public TextView tvDoTask;
    public TextView tvNetName;
    public TextView tvStatus;
    public TextView tvMoney;
    public TextView tvMobile;
    public NestedScrollView nswTask;

    public TaskImageAdapter adapter;

    public TaskBean taskBean;
    public NetProfitBean netProfitBean;

    /**
     * The extra keys here must match the ones initData reads, so both sides use the class simple
     * name.
     */
    public static void start(Context context, TaskBean taskBean, NetProfitBean netProfitBean) {
        Intent starter = new Intent(context, TaskDetailActivity.class);
        starter.putExtra(TaskBean.class.getSimpleName(), taskBean);
        starter.putExtra(NetProfitBean.class.getSimpleName(), netProfitBean);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_detail;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.task_detail);

        // Status codes 0 to 3 each pick a fixed label; any other code leaves tvStatus with the
        // text the layout gave it.
        if (taskBean.getStatus() == 0) {
            //领取
            tvStatus.setText("\u5df2\u9886\u53d6");
        } else if (taskBean.getStatus() == 1) {
            //审核成功
            tvStatus.setText("\u5ba1\u6838\u6210\u529f");
        } else if (taskBean.getStatus() == 2) {
            //审核失败
            tvStatus.setText("\u5ba1\u6838\u5931\u8d25");
        } else if (taskBean.getStatus() == 3) {
            //已发放
            tvStatus.setText("\u5df2\u53d1\u653e");
        }
        // Commission is divided by 100 as a float before formatting, so a stored 1250 becomes
        // 12.5, which then gets a fixed suffix.
        float commission = taskBean.getCommission();
        tvMoney.setText(FormatUtils.formatDecimal(commission / 100) + "\u5143");
        tvNetName.setText(netProfitBean.getName());
        tvMobile.setText(taskBean.getMobile());

        "".equals(taskBean.getMobile());

        adapter = new TaskImageAdapter(taskBean.getImg());

        rvTaskInfo.setNestedScrollingEnabled(false);
        rvTaskInfo.setAdapter(adapter);

        // The do-task button is hidden when is_url is 0 and shown for any other value.
        tvDoTask.setVisibility(taskBean.getIs_url() == 0 ? View.GONE : View.VISIBLE);

        // No mobile number yet: ask the user to enter one
        if ("".equals(taskBean.getMobile())) {
            // Only an exact empty string opens the dialog; a null mobile fails the equals test and
            // is skipped.
            SetMobileDialog.showWithCallback(getSupportFragmentManager(), "0", netProfitBean,
                    new TaskMobileCallback(this));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // getParcelableExtra yields null for a missing key, so a launch not made through start
        // leaves these fields null and initViews would then throw on them.
        if (intent != null) {
            this.taskBean = intent.getParcelableExtra(TaskBean.class.getSimpleName());
            this.netProfitBean = intent.getParcelableExtra(NetProfitBean.class.getSimpleName());
        }
    }

    /**
     * Hands the task's url to LinkUtil with this activity as context; it needs taskBean to have
     * been set by initData.
     */
    public void onViewClicked() {
        LinkUtil.openInBrowser(this, taskBean.getUrl());
    }

}
