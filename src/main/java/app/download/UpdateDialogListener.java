/*
 * Reacts to the update info dialog. Confirm dismisses the dialog and opens the download dialog.
 * Cancel finishes the checker's activity, so declining an update closes that screen.
 */
package app.download;

import android.view.View;

import com.galrator.xiaoxiake.ui.dialog.ApkInfoDialog;

public class UpdateDialogListener implements ApkInfoDialog.ApkInfoDialogListener {
    public final UpdateChecker updateChecker;

    public UpdateDialogListener(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
    }

    @Override
    public void onSureClick(View view) {
        UpdateChecker.getApkInfoDialog(updateChecker).dismiss();
        updateChecker.showDownloadDialog();
    }

    @Override
    public void onCancelClick() {
        UpdateChecker.getActivity(updateChecker).finish();
    }
}
