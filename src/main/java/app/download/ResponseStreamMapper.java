/*
 * Maps the download response to its body stream. When the body reports a positive length, it
 * stores that length on the task and calls onStart(0, length) before any bytes are read; an
 * unknown length (-1) skips both steps.
 */
package app.download;

import java.io.InputStream;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public class ResponseStreamMapper implements Function<ResponseBody, InputStream> {
    public final DownloadTask downloadTask;

    public ResponseStreamMapper(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public InputStream apply(ResponseBody body) {

        //1.获取输入流
        InputStream inputStream = body.byteStream();

        //2.获取文件总长度
        long contentLength = body.contentLength();
        if (contentLength > 0) {
            DownloadTask.setContentLength(downloadTask, contentLength);
            DownloadTask.getListener(downloadTask).onStart(0, DownloadTask.getContentLength(downloadTask));
        }
        return inputStream;
    }
}
