/*
 * Handles a dialog button by saving the bitmap shown in the activity's ivContactWechatCode view to
 * storage, first checking the external-storage write permission.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.galrator.xiaoxiake.ui.activity.ContactActivity;

import app.util.SaveImageUtils;

public class ContactWechatSaveListener implements DialogInterface.OnClickListener {
    public final ContactActivity activity;

    public ContactWechatSaveListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without the permission this click only requests it and saves nothing, so the user must
        // act again once access is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // 权限是否已经 授权 GRANTED---授权  DENIED---拒绝

            String[] storagePermissions = ContactActivity.getStoragePermissions(activity);
            // Request code 1 identifies this request when the permission result comes back to the
            // activity.
            ActivityCompat.requestPermissions(activity, storagePermissions, 1);

        } else {
            // Precondition: the image view must hold a BitmapDrawable, otherwise the cast throws;
            // the image is saved under the name xxk_wechat_code.
            SaveImageUtils.saveImage(activity, ((BitmapDrawable) activity.ivContactWechatCode.getDrawable()).getBitmap(), "xxk_wechat_code");
        }
    }
}
