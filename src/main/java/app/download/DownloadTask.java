/*
 * Downloads a file from url into the download directory and reports progress to a
 * ProgressListener. start derives filePath from the URL, deletes any old file there, then runs an
 * RxJava chain: the request runs on an io thread, ResponseStreamMapper records the length and
 * fires onStart, StreamFileWriter copies the stream to disk on a computation thread, and
 * DownloadCallback reports the outcome on the main thread. The static accessors let those helper
 * classes read and write this task's fields.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import app.api.RetrofitClient;
import app.net.CallbackObserver;
import app.share.ApkInstaller;
import app.share.DownloadDirUtil;
import app.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;

public class DownloadTask {
    public Context context;
    public String url;//下载地址
    public String cacheDir = null;//apk缓存路径
    public String filePath;//apk文件路径
    public ProgressListener listener; //监听进度

    public CompositeDisposable lifecycle;

    /**
     * Stays 0 when the response reports no positive length; StreamFileWriter still passes it as
     * the total to onProgress.
     */
    public long contentLength;//文件大小 (bytes)

    public interface ProgressListener {
        /**
         * @param progress 已下载文件大小 (bytes)
         * @param total    文件总大小 (bytes)
         */
        void onProgress(float progress, float total);

        void onStart(float progress, float total);

        void onError(String error);

        void onSuccess(String filePath);
    }

    public DownloadTask(Context context, String url, CompositeDisposable lifecycle, ProgressListener listener) {
        this.context = context;
        this.url = url;
        this.cacheDir = DownloadDirUtil.getDownloadDir(context);
        LogUtils.logAccess("DownTaskManager cacheApkDir:" + this.cacheDir);
        this.listener = listener;
        this.lifecycle = lifecycle;
    }

    /**
     * Needs filePath to be set already, which start does before calling it.
     */
    public final void deleteExistingFile() {
        File file = new File(this.filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Creates the cache directory tree if it is absent, then the target file; createNewFile leaves
     * an existing file in place.
     */
    public final File prepareFile() throws IOException {
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(filePath);
        file.createNewFile();

        return file;
    }

    public void installApk() {
        ApkInstaller.install(context, filePath);
    }

    public void start() {
        if (TextUtils.isEmpty(url)) {
            // With a null or empty url no request is made and the listener is never called.
            return;
        }
        // Takes everything after the last '/'; for example ".../files/app-release.apk" gives
        // "app-release.apk". cacheDir is concatenated directly, so it must already end with a
        // separator.
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        filePath = cacheDir + fileName;
        //delete existing file if exist:
        deleteExistingFile();

        RetrofitClient.createUpgradeApi()
                .downloadByUrl(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//网络请求在子线程中执行
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new ResponseStreamMapper(this))
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnNext(new StreamFileWriter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(lifecycle, new DownloadCallback(this)));
    }

    public static String getFilePath(DownloadTask task) {
        return task.filePath;
    }

    public static ProgressListener getListener(DownloadTask task) {
        return task.listener;
    }

    public static Context getContext(DownloadTask task) {
        return task.context;
    }

    public static File getPreparedFile(DownloadTask task) throws IOException {
        return task.prepareFile();
    }

    public static long getContentLength(DownloadTask task) {
        return task.contentLength;
    }

    public static long setContentLength(DownloadTask task, long contentLength) {
        task.contentLength = contentLength;
        return contentLength;
    }
}
