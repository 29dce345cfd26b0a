/*
 * Copies the response stream into the task's prepared file in 1024-byte chunks. After each chunk
 * it calls onProgress with the running byte count and the task's content length. Failures call
 * onError with "IOException" or "Exception" and are rethrown wrapped. Both streams are closed in
 * every case.
 */
package app.download;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.functions.Consumer;

public class StreamFileWriter implements Consumer<InputStream> {
    public final DownloadTask downloadTask;

    public StreamFileWriter(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void accept(InputStream inputStream) {
        BufferedOutputStream bos = null;
        try {
            File file = DownloadTask.getPreparedFile(downloadTask);
            bos = new BufferedOutputStream(new FileOutputStream(file));
            byte[] data = new byte[1024];
            // Running byte count; for example, reads of 1024, 1024 and 300 bytes report 1024,
            // 2048, then 2348.
            int total = 0;
            int count;
            while ((count = inputStream.read(data, 0, 1024)) != -1) {
                bos.write(data, 0, count);
                total += count;
                DownloadTask.getListener(downloadTask).onProgress(total, DownloadTask.getContentLength(downloadTask));
            }
            bos.flush();


        } catch (IOException e) {
            e.printStackTrace();
            DownloadTask.getListener(downloadTask).onError("IOException");
            // Rethrowing turns the emission into an error event for the Rx chain, so
            // DownloadCallback.onSuccess is not reached.
            throw new RuntimeException(e);
        } catch (Exception ex) {
            ex.printStackTrace();
            DownloadTask.getListener(downloadTask).onError("Exception");
            throw new RuntimeException(ex);
        } finally {
            //关闭输入输出流
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
