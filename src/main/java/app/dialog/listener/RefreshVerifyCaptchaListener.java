/*
 * Reacts to the swipe captcha's verdict for RefreshVerifyDialog. On a pass, the seek bar is locked
 * and the dialog's listener gets onVerified; if no listener is set, the dialog is dismissed
 * instead. On a failure, the captcha and seek bar are reset and the listener gets onCancel.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;
import com.galrator.xiaoxiake.ui.view.swipecaptchaview.SwipeCaptchaView;

public class RefreshVerifyCaptchaListener implements SwipeCaptchaView.OnCaptchaListener {
    public final RefreshVerifyDialog dialog;

    public RefreshVerifyCaptchaListener(RefreshVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCaptchaPassed(SwipeCaptchaView captchaView) {
        if (dialog.seekBarProgress != null) {
            dialog.seekBarProgress.setEnabled(false);
        }
        if (RefreshVerifyDialog.getListener(dialog) != null) {
            RefreshVerifyDialog.getListener(dialog).onVerified();
        } else {
            RefreshVerifyDialog.dismissIfVisible(dialog.getFragmentManager());
        }
    }

    @Override
    public void onCaptchaFailed(SwipeCaptchaView captchaView) {
        // Resetting the captcha and zeroing the seek bar together let the user swipe again from
        // the start.
        captchaView.resetCaptcha();
        if (dialog.seekBarProgress != null) {
            dialog.seekBarProgress.setProgress(0);
        }
        if (RefreshVerifyDialog.getListener(dialog) != null) {
            RefreshVerifyDialog.getListener(dialog).onCancel();
        }
    }
}
