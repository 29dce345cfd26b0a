/*
 * Opens a link either in an installed app or in the browser. openAppOrWeb checks whether one fixed
 * package is installed. If it is, appLink goes to LinkUtil.openInApp; otherwise webUrl goes to
 * LinkUtil.openInBrowser.
 */
package app.download;

import android.support.v4.app.FragmentActivity;

import app.share.LinkUtil;
import app.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 跳转拼多多APP
 */
public class AppJumper {
    public FragmentActivity activity;
    public String appLink;//链接自带参数，打开拼多多APP
    public String webUrl;//网页链接
    public CompositeDisposable lifecycle;

    public AppJumper(FragmentActivity activity, String appLink, String webUrl) {
        this.appLink = appLink;
        this.activity = activity;
        this.webUrl = webUrl;
        this.lifecycle = new CompositeDisposable();
    }

    public void openAppOrWeb() {
        // The installed check runs on every call, so installing or removing the app between calls
        // changes which link opens.
        if (LinkUtil.isPackageInstalled(activity, "com.xunmeng.pinduoduo")) {
            LogUtils.debug(TAG, "跳转拼多多APP:" + appLink);
            LinkUtil.openInApp(activity, appLink);
        } else {
            LogUtils.debug(TAG, "跳转网页:" + webUrl);
            LinkUtil.openInBrowser(activity, webUrl);
        }

    }

    public String TAG = AppJumper.class.getSimpleName();

}
