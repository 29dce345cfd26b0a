/*
 * Turns an image path or bitmap into the text of a QR code. The path overload decodes a
 * downsampled bitmap and hands it to the bitmap overload. That overload feeds the ARGB pixels
 * through zxing's luminance source and hybrid binarizer to QRCodeReader.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.HashMap;
import java.util.Map;

/**
 * Decodes a QR code from an image file or a bitmap with zxing core. Gives null when nothing
 * decodes. Runs off the UI thread.
 */
public class QrCodeDecoder {

    public static String decode(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        // Scale down so the long side is at most about 800 px.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only reads the size into outWidth and outHeight; no pixels are allocated.
        BitmapFactory.decodeFile(imagePath, options);
        int sampleSize = 1;
        // Doubles the sample size while one more halving still leaves at least 800 px. A 3000 px
        // long side gives 2 and a 1500 px bitmap; a 1599 px side stays at 1.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 800) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // A file that does not decode gives a null bitmap, which the bitmap overload returns as
        // null.
        return decode(BitmapFactory.decodeFile(imagePath, options));
    }

    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(binaryBitmap, hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
