package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    /**
     * Writes the bitmap as a JPEG to dirPath/fileName (directories are created) and adds it to the
     * gallery. Returns the file, or null when it could not be written.
     */
    public static File saveBitmap(Context context, String dirPath, String fileName, Bitmap bitmap) {
        File file = new File(dirPath, fileName);
        FileOutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
            out.flush();
        } catch (Exception e) {
            LogUtils.info("BitmapUtil", "saveBitmap: " + e.getLocalizedMessage());
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        AppUtils.sendMediaScan(context, file);
        return file;
    }
}
