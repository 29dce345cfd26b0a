/*
 * Checks a server for a newer app version and walks the user to a download. checkUpdate sends the
 * current version code and a timestamp in seconds, showing and dismissing a loading dialog only
 * when showFeedback is set. UpdateCheckCallback then stores the reply in updateInfo and calls
 * showApkInfoDialog. Confirming the info dialog leads through UpdateDialogListener to
 * showDownloadDialog, which needs updateInfo to be set first. The static helpers give those
 * collaborators access to this instance's fields and methods.
 */
package app.download;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.UpdateResponce;
import com.galrator.xiaoxiake.ui.dialog.ApkInfoDialog;
import com.galrator.xiaoxiake.ui.dialog.DownLoadDialog;

import app.api.RetrofitClient;
import app.config.AppConfig;
import app.net.CallbackObserver;
import app.util.AppUtils;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class UpdateChecker {
    public Activity activity;
    /**
     * When false the check is silent: no loading dialog and no up-to-date toast, though an
     * available update still opens the info dialog.
     */
    public boolean showFeedback;//是否为用户手动触发检查
    public CompositeDisposable lifecycle;//请求绑定组件生命
    public FragmentManager fragmentManager;

    public UpdateResponce updateInfo;
    public ApkInfoDialog apkInfoDialog;
    public String TAG = "XXX";

    //间隔时间，单位秒
    public long checkInterval = 24 * 3600;// 1天

    public UpdateChecker(Activity activity, boolean showFeedback, FragmentManager fragmentManager, CompositeDisposable lifecycle) {
        this.activity = activity;
        this.showFeedback = showFeedback;
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public void checkUpdate() {
        int versionCode = AppUtils.getVersionCode(activity);
        RetrofitClient.createUpgradeApi()
                .checkUpdate(AppConfig.getUpdateUrl(),versionCode+"","XiaoXiaKe","upgrade",(System.currentTimeMillis()/1000)+"","5.1.2")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    //                do loading
                    if (showFeedback) {
                        LoadDialogUtils.showLoading(fragmentManager);
                    }
                })
                .doFinally(() -> {
                    //                    do dismiss loading
                    if (showFeedback) {
                        LoadDialogUtils.dismissLoading(fragmentManager);
                    }
                })
                .doOnError((Consumer<Throwable>) throwable -> {
                    //                 dismiss loading
                    if (showFeedback) {
                        LoadDialogUtils.dismissLoading(fragmentManager);
                    }
                })
                .subscribe(new CallbackObserver<>(lifecycle, new UpdateCheckCallback(this)));
    }

    public final void showApkInfoDialog() {
        // A reply without a download URL is treated the same as no update.
        if (updateInfo == null || TextUtils.isEmpty(updateInfo.getDownloadUrl())) {
            showUpToDateToast();
        } else {
            apkInfoDialog = ApkInfoDialog.newInstance();
            apkInfoDialog.setTitle(activity.getString(R.string.update_title));
            apkInfoDialog.setCanceledOnTouchOutside2(false);
            apkInfoDialog.setMargin(20);
            // The version line is the localized version label followed directly by the version
            // name.
            apkInfoDialog.setVersion(activity.getString(R.string.version) + updateInfo.getVersionName());
            apkInfoDialog.setInfo(updateInfo.getDescription());
            // Through this listener, confirm opens the download dialog and cancel finishes the
            // whole activity.
            apkInfoDialog.setListener(new UpdateDialogListener(this));
            apkInfoDialog.show(fragmentManager, "ApkInfoDialog");
        }
    }

    public final void showUpToDateToast() {
        if (showFeedback) {
            ToastUtils.showShortRes(R.string.down_laster_title);
        }
    }

    public void showDownloadDialog() {
        // Returns without showing anything when no update reply has been stored.
        if (updateInfo == null) return;
        // The download dialog receives only the download URL from updateInfo.
        DownLoadDialog downLoadDialog = DownLoadDialog.newInstance(updateInfo.getDownloadUrl());
        downLoadDialog.setTitleText(activity.getString(R.string.down_title));
        downLoadDialog.setCanceledOnTouchOutside2(false);
        downLoadDialog.setMargin(20).show(fragmentManager, "DownLoadDialog");
    }

    /**
     * Static bridges used by UpdateCheckCallback and UpdateDialogListener to reach this checker's
     * state.
     */
    public static ApkInfoDialog getApkInfoDialog(UpdateChecker checker) {
        return checker.apkInfoDialog;
    }

    public static Activity getActivity(UpdateChecker checker) {
        return checker.activity;
    }

    public static String getTag(UpdateChecker checker) {
        return checker.TAG;
    }

    public static void showApkInfoDialogFor(UpdateChecker checker) {
        checker.showApkInfoDialog();
    }

    public static void showUpToDateToastFor(UpdateChecker checker) {
        checker.showUpToDateToast();
    }

    /**
     * Returns the value it stores so a caller can chain it.
     */
    public static UpdateResponce setUpdateInfo(UpdateChecker checker, UpdateResponce updateInfo) {
        checker.updateInfo = updateInfo;
        return updateInfo;
    }
}
