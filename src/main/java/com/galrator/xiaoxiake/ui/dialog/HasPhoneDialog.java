/*
 * Shows a phone number and lets the user close the dialog, take the task or change the number.
 * show() packs the number and a NetProfitBean into fragment arguments, onCreate reads them back
 * into fields, and initViews formats the number into tvExistPhone, which the view binding fills.
 * Taking the task runs getTaskInfo, which fetches the task by the bean's id with a loading dialog
 * up and hands the result to a HasPhoneCallback built on this dialog. onTaskLoaded opens the
 * detail screen for status 0 and otherwise shows the task's message.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NetProfitBean;
import com.galrator.xiaoxiake.data.TaskBean;
import com.galrator.xiaoxiake.ui.activity.TaskDetailActivity;

import app.net.CallbackObserver;
import app.util.ToastUtils;
import app.util.LoadDialogUtils;
import app.dialog.listener.HasPhoneCallback;
import app.api.RetrofitClient;

/**
 * 该手机号可以领任务
 */
public class HasPhoneDialog extends BaseDialog {

    /**
     * Filled from the arguments in onCreate; stays null if the dialog was created without
     * arguments.
     */
    public String mobile;
    public NetProfitBean netProfitBean;
    public TextView tvExistPhone;

    /**
     * The Bundle keys "mobile" and "NetProfitBean" must match the ones read in onCreate, and
     * keeping the values in arguments lets the framework restore them if the fragment is
     * recreated. Touching outside does not close this dialog.
     */
    public static void show(FragmentManager fm, String mobile, NetProfitBean netProfitBean) {
        HasPhoneDialog instence = new HasPhoneDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putParcelable("NetProfitBean", netProfitBean);
        instence.setArguments(bundle);
        instence.setMargin(20).setCanceledOnTouchOutside2(false).show(fm, HasPhoneDialog.class.getSimpleName());

    }

    @Override
    public void initViews() {
        super.initViews();
        // The number is passed as the format argument of the current_phone string resource.
        tvExistPhone.setText(getResources().getString(R.string.current_phone, mobile));
    }

    /**
     * 请求任务信息，加载期间显示加载框
     */
    public final void getTaskInfo() {
        // netProfitBean must be non-null here, because its id is read before the request is built.
        RetrofitClient.createUserApi()
                .getTask(netProfitBean.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    LoadDialogUtils.showLoading(getChildFragmentManager());
                })
                .doFinally(() -> {
                    LoadDialogUtils.dismissLoading(getChildFragmentManager());
                })
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> {
                    LoadDialogUtils.dismissLoading(getChildFragmentManager());
                })
                .subscribe(new CallbackObserver<>(disposables, new HasPhoneCallback(this)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_has_phone;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            netProfitBean = bundle.getParcelable("NetProfitBean");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_do_task:
                getTaskInfo();
                break;
            case R.id.tv_change_number:
                changeNumber();
                break;
        }

    }

    /**
     * 改号
     */
    public final void changeNumber() {
        //显示修改号码弹框
        SetMobileDialog.showInDetail(getFragmentManager(), "1", netProfitBean);
        dismiss();
    }

    /**
     * A null task is ignored. Status 0 opens TaskDetailActivity with the task and bean and closes
     * this dialog; any other status, for example 1, leaves the dialog open and toasts
     * task.getMsg().
     */
    public void onTaskLoaded(TaskBean task) {
        if (task == null) return;
        if (task.getStatus() == 0) {
            TaskDetailActivity.start(getActivity(), task, netProfitBean);
            dismiss();
        } else {
            ToastUtils.showShort(task.getMsg());
        }
    }
}
