/*
 * Final stage of a DownloadTask download. On success it reports the task's filePath to the task's
 * listener. On error it reports a localized service-error string from the task's context in place
 * of the raw error text.
 */
package app.download;

import com.galrator.xiaoxiake.R;

import app.net.ResultCallback;

import java.io.InputStream;

public class DownloadCallback implements ResultCallback<InputStream> {
    public final DownloadTask downloadTask;

    public DownloadCallback(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void onSuccess(InputStream inputStream) {
        DownloadTask.getListener(downloadTask).onSuccess(DownloadTask.getFilePath(downloadTask));
    }

    @Override
    public void onError(String error) {
        DownloadTask.getListener(downloadTask).onError(DownloadTask.getContext(downloadTask).getString(R.string.down_error_service));
    }
}
