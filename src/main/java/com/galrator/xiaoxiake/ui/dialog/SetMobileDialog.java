/*
 * A dialog that checks a phone number by SMS code for one NetProfitBean task, then either opens
 * the task's detail screen or returns the phone to a dismiss listener. onCreate reads the
 * arguments that showInDetail or showWithCallback put in the bundle. requestVerifyCode sends a
 * code and submitVerifyCode checks it. Each request runs off the main thread behind a loading
 * dialog and is tracked in the dialog's disposables. handleVerifyResult and handleTaskInfo turn a
 * response into the next step, choosing by intoDetail.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NetProfitBean;
import com.galrator.xiaoxiake.data.TaskBean;
import com.galrator.xiaoxiake.ui.activity.TaskDetailActivity;

import app.api.RetrofitClient;
import app.dialog.listener.SetMobileDialogCallback;
import app.dialog.listener.SetMobileTaskCallback;
import app.dialog.listener.VerifyCodeCallback;
import app.net.ApiResponse;
import app.net.CallbackObserver;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;

public class SetMobileDialog extends BaseDialog {


    public TextView tvVerifyPhone;
    public EditText etPhone;
    public TextView tvGetVerify;
    public EditText etVerify;

    /**
     * Passed unchanged to sendWzMessage; onCreate falls back to "0" when the argument is missing.
     */
    public String verifyType;
    public NetProfitBean netProfitBean;
    /**
     * True sends a successful check on to getTaskInfo and the detail screen; false closes the
     * dialog with the phone as its result. Only showWithCallback writes false.
     */
    public boolean intoDetail = true;

    // Static access to the dialog's disposable container
    public static io.reactivex.disposables.CompositeDisposable rxManagerOf(SetMobileDialog dialog) {
        return dialog.disposables;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_mobile;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both show methods set arguments. Without them netProfitBean stays null, yet
        // requestVerifyCode and getTaskInfo read its id, so a bundle is required.
        Bundle bundle = getArguments();
        if (bundle != null) {
            verifyType = bundle.getString("verifyType", "0");
            netProfitBean = bundle.getParcelable("NetProfitBean");
            // A missing key defaults to true, which is how showInDetail, which never writes it,
            // gets the detail flow.
            intoDetail = bundle.getBoolean("intoDetail",true);
        }
    }

    /**
     * Routes clicks by view id; the three ids are the views that SetMobileDialog_ViewBinding
     * attaches listeners to.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verify:
                requestVerifyCode();
                break;
            case R.id.tv_do_task:
                submitVerifyCode();
                break;
            case R.id.iv_dismiss:
                dismiss();
                break;
            default:
        }
    }


    /**
     * A null result is ignored. Success here is status 1, unlike handleTaskInfo where success is
     * status 0. Any other status shows the server message as a toast and leaves the dialog open
     * for another try.
     */
    public void handleVerifyResult(ApiResponse result) {
        if (result != null) {
            if (result.getStatus() == 1) {
                if (intoDetail){
                    getTaskInfo();
                }else {
                    // The typed phone text, not the verify code, is what the dismiss listener
                    // receives.
                    SetMobileDialog.this.dismissWithResult(etPhone.getText().toString());
                }

            } else {
                ToastUtils.showShort(result.getMsg());
            }
        }
    }

    public void handleTaskInfo(TaskBean result) {
        if (result != null) {
            // Status 0 opens TaskDetailActivity with the task and the same NetProfitBean, then
            // closes this dialog.
            if (result.getStatus() == 0) {
                TaskDetailActivity.start(getActivity(),result,netProfitBean);
                dismiss();
            } else {
                ToastUtils.showShort(result.getMsg());
            }
        }
    }

    /**
     * Fetches the task for netProfitBean's id. It subscribes on the io scheduler and delivers on
     * the main thread. The loading dialog shows on subscribe and hides in doFinally, which runs
     * after success, error or disposal. Passing disposables to CallbackObserver ties the
     * subscription to this dialog's container.
     */
    public final void getTaskInfo(){
        RetrofitClient.createUserApi()
                .getTask(netProfitBean.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new SetMobileTaskCallback(this)));
    }

    /**
     * An empty code sets an error on the field and sends nothing; otherwise the code goes to
     * checkCode with the same threading and loading handling as getTaskInfo.
     */
    public final void submitVerifyCode() {
        String verify = etVerify.getText().toString();
        if (TextUtils.isEmpty(verify)) {
            etVerify.setError("验证码不能为空");
            return;
        }
        RetrofitClient.createUserApi()
                .checkCode(verify)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new SetMobileDialogCallback(this)));
    }


    public final void requestVerifyCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            etPhone.setError("请输入手机号");
            return;
        }
        // Disabled before sending, so further taps on the button no longer reach onViewClicked.
        tvGetVerify.setClickable(false);

        RetrofitClient.createUserApi()
                .sendWzMessage(netProfitBean.getId() + "", phone, verifyType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new VerifyCodeCallback(this)));
    }

    /**
     * 带结果返回的
     */
    public static void showWithCallback(FragmentManager fm,String verifyType,NetProfitBean netProfitBean,BaseDialog.DismissListener dialogCallback) {
        // Builds a dialog that ends with dismissWithResult. intoDetail is written false, the
        // listener is attached, and touches outside do not cancel it.
        SetMobileDialog newFragment = new SetMobileDialog();

        Bundle bundle = new Bundle();
        bundle.putString("verifyType", verifyType);
        bundle.putParcelable("NetProfitBean", netProfitBean);
        bundle.putBoolean("intoDetail",false);
        newFragment.setArguments(bundle);
        newFragment
                .setMargin(20)
                .setCanceledOnTouchOutside2(false)
                .setListener(dialogCallback)
                .show(fm, SetMobileDialog.class.getSimpleName());
    }

    /**
     * Opens the dialog for the detail flow. intoDetail is left out of the bundle so onCreate
     * defaults it to true, and no dismiss listener is set.
     */
    public static void showInDetail(FragmentManager fm,String verifyType,NetProfitBean netProfitBean) {
        SetMobileDialog newFragment = new SetMobileDialog();
        Bundle bundle = new Bundle();
        bundle.putString("verifyType", verifyType);
        bundle.putParcelable("NetProfitBean", netProfitBean);
        newFragment.setArguments(bundle);
        newFragment
                .setMargin(20)
                .setCanceledOnTouchOutside2(false)
                .show(fm, SetMobileDialog.class.getSimpleName());
    }

}
