/*
 * Moves download task callbacks onto the UI thread of the DownLoadDialog's activity. Start and
 * progress events clear the pending flag and redraw progress. An error toasts its message and
 * finishes the activity. Success runs the installer, then finishes the activity.
 */
package app.dialog.listener;

import android.text.TextUtils;
import android.widget.Toast;

import com.galrator.xiaoxiake.ui.dialog.DownLoadDialog;

import app.download.DownloadTask;

public class DownLoadListener implements DownloadTask.ProgressListener {
    public final DownLoadDialog dialog;

    @Override
    public void onProgress(float progress, float total) {
        DownLoadDialog.activityForProgress(dialog).runOnUiThread(() -> {
            // Progress that arrives while the dialog is being removed is dropped, so its views are
            // not updated during removal.
            if (dialog.isRemoving()) {
                return;
            }
            DownLoadDialog.setPending(dialog, false);
            dialog.updateProgress(progress, total);
        });
    }

    @Override
    public void onError(String msg) {
        DownLoadDialog.activityForError(dialog).runOnUiThread(() -> {
            // A null or empty message skips the toast, but the activity is still finished.
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(dialog.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
            DownLoadDialog.activityToFinishOnError(dialog).finish();
        });
    }

    @Override
    public void onStart(float progress, float total) {
        DownLoadDialog.activityForStart(dialog).runOnUiThread(() -> {
            // Unlike onProgress, this runs without the removal check.
            DownLoadDialog.setPending(dialog, false);
            dialog.updateProgress(progress, total);
        });
    }

    @Override
    public void onSuccess(String url) {
        DownLoadDialog.activityForSuccess(dialog).runOnUiThread(() -> {
            DownLoadDialog.getInstaller(dialog).installApk();
            DownLoadDialog.activityToFinishOnSuccess(dialog).finish();
        });
    }

    public DownLoadListener(DownLoadDialog dialog) {
        this.dialog = dialog;
    }
}
