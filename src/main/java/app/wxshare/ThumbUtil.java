/*
 * Compresses a bitmap to JPEG bytes at quality 20 for WeChat thumbnails, optionally recycling the
 * bitmap once its bytes are taken.
 */
package app.wxshare;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ThumbUtil {
    public static byte[] compressThumb(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bmp.compress(Bitmap.CompressFormat.JPEG, 20, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();

        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
