/*
 * Draws the current user's QR code into the dialog once its size is known, using the first global
 * layout pass.
 */
package app.dialog.listener;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import com.galrator.xiaoxiake.ui.dialog.QrcodeDialog;

import app.session.UserSession;
import app.share.QrCodeUtil;
import app.util.ImageUtils;

public class QrcodeDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QrcodeDialog dialog;

    public QrcodeDialogLayoutListener(QrcodeDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onGlobalLayout() {
        // Unregistering at once keeps later layout passes from building the bitmap again.
        QrcodeDialog.getDialogView(dialog).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The root's measured width sets both sides of the code, so a 600 px wide root gives a 600
        // × 600 bitmap built from the user's code string.
        int qrSize = QrcodeDialog.getDialogRootView(dialog).getMeasuredWidth();
        Bitmap bmp = QrCodeUtil.createQRCode(UserSession.getInstance().getUserInfo().getCode(), qrSize, qrSize, null);
        ImageUtils.displayBitmap(QrcodeDialog.getDialogActivity(dialog), bmp, dialog.ivQrCode);
    }
}
