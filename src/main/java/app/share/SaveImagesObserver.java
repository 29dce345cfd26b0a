/*
 * Receives downloaded image bodies from the ShareUtil pipeline and writes each one to a
 * timestamped .jpg under a fixed folder in external storage, adding each fully written file to the
 * shared list. On completion it turns that list into Uris through ShareUtil.getContentUris and
 * posts a success task to the UI thread, or a fail task when the list is empty or the stream
 * errors. The list may already hold a file the caller saved before subscribing.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import okhttp3.ResponseBody;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class SaveImagesObserver implements Observer<ResponseBody> {
    /**
     * Raw list of File objects shared with ShareUtil.shareImages; onNext appends to it and
     * onComplete reads it.
     */
    public final ArrayList files;
    /**
     * Must be an Activity: onError and onComplete cast it to post their tasks on the UI thread.
     */
    public final Context context;
    public final FragmentManager fragmentManager;
    /**
     * Kept, with fragmentManager and isFriendCircle, alongside this observer, which the success
     * and fail tasks are given.
     */
    public final boolean showLoading;
    public final boolean isFriendCircle;

    /**
     * Fields are assigned as given; files is the same list the caller built, so files added
     * here are visible to that caller.
     */
    public SaveImagesObserver(ArrayList arrayList, Context context, FragmentManager fragmentManager, boolean showLoading, boolean isFriendCircle) {
        this.files = arrayList;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.showLoading = showLoading;
        this.isFriendCircle = isFriendCircle;
    }

    /**
     * Empty: the subscription is not kept, so this observer cannot dispose it.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // A null body is ignored and adds nothing to files.
        if (responseBody != null) {
            // The body's stream is read in 1024-byte chunks and copied into a new file through a
            // buffered output stream.
            InputStream is = responseBody.byteStream();
            BufferedOutputStream bos = null;
            try {
                // Directory is the external storage root plus "/tweets/", created with its parents
                // when missing.
                File appDirPath = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath())).append(File.separator).append("/tweets/").toString());
                // Name is the current time in milliseconds plus a fixed suffix, e.g. "123_xxk.jpg"
                // at time 123 ms.
                String imgName = new StringBuilder(String.valueOf(System.currentTimeMillis())).append("_xxk.jpg").toString();
                if (!appDirPath.exists()) {
                    appDirPath.mkdirs();
                }
                File file = new File(appDirPath, imgName);
                bos = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at end of stream; any other count is written and the loop
                    // goes on.
                    int bytesRead = is.read(buffer, 0, 1024);
                    if (bytesRead != -1) {
                        bos.write(buffer, 0, bytesRead);
                    } else {
                        // The file joins files only after the whole stream is copied; an
                        // exception before this leaves it out.
                        this.files.add(file);
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            bos.close();
                            return;
                        } catch (IOException e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                }
            } catch (IOException e3) {
                // On an IOException both streams are closed and the file is not added to files;
                // any other Exception is handled the same way below.
                e3.printStackTrace();
                try {
                    is.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e5) {
                        e5.printStackTrace();
                    }
                }
            } catch (Exception e6) {
                e6.printStackTrace();
                try {
                    is.close();
                } catch (IOException e7) {
                    e7.printStackTrace();
                }
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e8) {
                        e8.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                // Errors that are not Exceptions still close both streams and are then rethrown to
                // the caller of onNext.
                try {
                    is.close();
                } catch (IOException e9) {
                    e9.printStackTrace();
                }
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e10) {
                        e10.printStackTrace();
                    }
                }
                throw th;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Called at most once and instead of onComplete, so a failed download posts only the fail
        // task even when other images were already saved.
        throwable.printStackTrace();
        ((Activity) this.context).runOnUiThread(new SaveImageFailTask(this));
    }

    @Override
    public void onComplete() {
        // Runs on the computation thread after every body has been handled, so getContentUris may
        // insert into the media store off the UI thread. E.g. a code image alone with no URLs: the
        // empty stream completes at once and that one file is shared.
        if (this.files.size() > 0) {
            ArrayList<Uri> uris = ShareUtil.getContentUris(this.context, this.files);
            ((Activity) this.context).runOnUiThread(new SaveImageSuccessTask(this, uris));
            return;
        }
        ((Activity) this.context).runOnUiThread(new SaveImageFailTask(this));
    }
}
