/*
 * Shares images: shareImages gathers the non-empty URLs, optionally saves a given bitmap as the
 * first file, then downloads every URL on background threads and hands each body to
 * SaveImagesObserver, which writes the files into the same list. getContentUris turns the finished
 * files into Uris for sharing and asks the media scanner to index them.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import app.util.BitmapUtil;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtil {
    public static void shareImages(Context context, List<String> list, FragmentManager fragmentManager, boolean showLoading, boolean isFriendCircle, Bitmap bitmap, boolean include_code) {
        ArrayList<File> files = new ArrayList();
        files.clear();
        int num = 0;
        int i;
        for (i = 0; i < list.size(); i++) {
            // Null and empty entries are skipped here and in the copy loop below, so num is
            // exactly the size imgArr needs.
            if (!TextUtils.isEmpty((CharSequence) list.get(i))) {
                num++;
            }
        }
        // With no URLs and no code image there is nothing to share; a code image alone is enough
        // to go on.
        if (num <= 0 && !include_code) {
            ToastUtils.showShort("请选择要分享的图片");
            return;
        }
        if (showLoading) {
            LoadDialogUtils.showLoading(fragmentManager);
        }
        if (include_code) {
            // Same folder that SaveImagesObserver uses, with a "_code" name part so the file can
            // be told apart.
            File file = BitmapUtil.saveBitmap(context, new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath())).append(File.separator).append("/tweets/").toString(), System.currentTimeMillis() + "_code_xxk.jpg", bitmap);
            // On a failed save the loading dialog is dismissed even when showLoading is false, and
            // nothing is downloaded.
            if (file == null) {
                LoadDialogUtils.dismissLoading(fragmentManager);
                ToastUtils.showShort("图片保存失败");
                return;
            }
            files.add(file);
        }
        String[] imgArr = new String[num];
        int j = 0;
        for (i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty((CharSequence) list.get(i))) {
                imgArr[j] = (String) list.get(i);
                j++;
            }
        }
        // fromArray emits the URLs on a new thread; flatMap starts one download per URL and merges
        // bodies as they arrive, so file order may differ from list order. An error dismisses the
        // loading dialog and then reaches the observer's onError; bodies are saved on the
        // computation scheduler.
        Observable.fromArray(imgArr).subscribeOn(Schedulers.newThread()).flatMap(new ImageUrlMapper()).doOnError((Consumer<Throwable>) throwable -> {
            LoadDialogUtils.dismissLoading(fragmentManager);
        }).observeOn(Schedulers.computation()).subscribe(new SaveImagesObserver(files, context, fragmentManager, showLoading, isFriendCircle));
    }

    public static ArrayList<Uri> getContentUris(Context context, List<File> files) {
        ArrayList<Uri> uris = new ArrayList();
        int i;
        Intent intent;
        try {
            for (File file : files) {
                if (context.getApplicationInfo().targetSdkVersion < 24 || Build.VERSION.SDK_INT < 24) {
                    uris.add(Uri.fromFile(new File(file.getPath())));
                } else {
                    uris.add(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null)));
                }
            }
        } catch (Exception e) {
            // a failing file ends the Uri list; the media scan below still runs
        }
        // Every file is scanned, including any whose Uri failed, so the returned list may be
        // shorter than files.
        if (Build.VERSION.SDK_INT >= 19) {
            String[] urls = new String[files.size()];
            for (i = 0; i < files.size(); i++) {
                urls[i] = ((File) files.get(i)).getAbsolutePath();
            }
            MediaScannerConnection.scanFile(context, urls, null, null);
        } else {
            for (i = 0; i < files.size(); i++) {
                // On older releases a directory triggers a media-mounted broadcast for the whole
                // external storage, while a plain file gets a single-file scan broadcast.
                if (((File) files.get(i)).isDirectory()) {
                    intent = new Intent("android.intent.action.MEDIA_MOUNTED");
                    intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                    intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                } else {
                    intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile((File) files.get(i)));
                }
                context.sendBroadcast(intent);
            }
        }
        return uris;
    }
}
