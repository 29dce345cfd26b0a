/*
 * Toggles the camera flash when the flash button on CaptureActivity is tapped. The activity's
 * processing flag serves as the record of whether the flash is on, and the button icon is swapped
 * to match.
 */
package app.listeners;

import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.CaptureActivity;
import com.google.zxing.camera.CameraManager;

import app.util.ToastUtils;

public class CaptureFlashClickListener implements View.OnClickListener {

    private final CaptureActivity activity;

    public CaptureFlashClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Requests the opposite of the current flag. A false return means the flash could not
            // be switched, so the flag and the icon stay as they were.
            boolean isOpen = CameraManager.get().setFlashLight(!CaptureActivity.isProcessing(activity));
            if (!isOpen) {
                ToastUtils.showShort("无法打开闪光灯");
            } else if (CaptureActivity.isProcessing(activity)) {
                activity.ivFlash.setImageResource(R.drawable.flash_off);
                CaptureActivity.setProcessing(activity, false);
            } else {
                activity.ivFlash.setImageResource(R.drawable.flash_on);
                CaptureActivity.setProcessing(activity, true);
            }
        } catch (Exception e) {
            // Any exception from the camera is only logged, and the flag and icon are left
            // unchanged.
            e.printStackTrace();
        }
    }
}
