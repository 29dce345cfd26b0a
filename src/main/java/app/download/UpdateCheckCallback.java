/*
 * Handles the update-check reply for an UpdateChecker. A non-null response is stored on the
 * checker and shown through its info dialog. An error or a null response falls back to the
 * up-to-date toast, which appears only for user-triggered checks.
 */
package app.download;

import android.util.Log;

import com.galrator.xiaoxiake.data.UpdateResponce;

import app.net.ResultCallback;

public class UpdateCheckCallback implements ResultCallback<UpdateResponce> {
    public final UpdateChecker updateChecker;

    public UpdateCheckCallback(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
    }

    @Override
    public void onError(String error) {
        Log.i(UpdateChecker.getTag(updateChecker),"onError: ");
        UpdateChecker.showUpToDateToastFor(updateChecker);
    }

    @Override
    public void onSuccess(UpdateResponce data) {
        Log.i(UpdateChecker.getTag(updateChecker), "onSuccess: ");
        if (data != null) {
            UpdateChecker.setUpdateInfo(updateChecker, data);
            UpdateChecker.showApkInfoDialogFor(updateChecker);
        } else {
            UpdateChecker.showUpToDateToastFor(updateChecker);
        }
    }
}
