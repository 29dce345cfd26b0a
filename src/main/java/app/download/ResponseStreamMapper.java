package app.download;

import java.io.InputStream;

import h.Q;
import io.reactivex.functions.Function;

public class ResponseStreamMapper implements Function<Q, InputStream> {
    public final DownloadTask downloadTask;

    public ResponseStreamMapper(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public InputStream apply(Q body) {

        //1.获取输入流
        InputStream inputStream = body.Im();

        //2.获取文件总长度
        long contentLength = body.Am();
        if (contentLength > 0) {
            DownloadTask.setContentLength(downloadTask, contentLength);
            DownloadTask.getListener(downloadTask).onStart(0, DownloadTask.getContentLength(downloadTask));
        }
        return inputStream;
    }
}
