package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class SaveImageUtils {

    /**
     * Saves the bitmap under external storage as name (which may hold a sub-directory, e.g.
     * "tweets/1-xxk.jpg"; ".jpg" is added when it has no extension), adds it to the gallery and
     * toasts the outcome.
     */
    public static void saveImage(Activity activity, Bitmap bitmap, String name) {
        if (!name.contains(".")) {
            name = name + ".jpg";
        }
        File file = BitmapUtil.saveBitmap(activity, Environment.getExternalStorageDirectory().getAbsolutePath(), name, bitmap);
        if (file != null) {
            ToastUtils.showShort("图片已成功保存到系统相册");
        } else {
            ToastUtils.showShort("图片保存失败");
        }
    }
}
