/*
 * Decodes a QR code from the image behind a Uri and returns its text to whoever started
 * CaptureActivity, or shows a toast when nothing is decoded. The activity's progress dialog is
 * dismissed in both cases.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galrator.xiaoxiake.ui.activity.CaptureActivity;

import app.share.QrCodeDecoder;
import app.util.FileUtils;
import app.util.ToastUtils;

public class CaptureImageTask implements Runnable {

    private final CaptureActivity activity;
    private final Uri imageUri;

    public CaptureImageTask(CaptureActivity activity, Uri imageUri) {
        this.activity = activity;
        this.imageUri = imageUri;
    }

    @Override
    public void run() {
        String qrCode = QrCodeDecoder.decode(FileUtils.getPath(activity, imageUri));
        CaptureActivity.getProgress(activity).dismiss();
        if (qrCode != null) {

            Intent resultIntent = new Intent();
            // Reuses the extras the activity was launched with, so the caller gets its own extras
            // back along with the result stored under the qr_scan_result key.
            Bundle bundle = activity.getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("qr_scan_result", qrCode);
            resultIntent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        } else {
            ToastUtils.showShort("未知错误");
        }
    }
}
