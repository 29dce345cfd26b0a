/*
 * Renders text into a black-and-white QR bitmap with ZXing and can place a logo at its centre,
 * scaled to a fifth of the code's width.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtil {

    public static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }

        int outSizeHalfWidth = qrBitmap.getWidth() / 2;
        int outSizeHalfHeight = qrBitmap.getHeight() / 2;

        //获取原图片与水印图片的宽高
        int outerWidth = qrBitmap.getWidth();
        int outerHeight = qrBitmap.getHeight();
        int innerWidth = logoBitmap.getWidth();
        int innerHeight = logoBitmap.getHeight();

        // A zero-size QR gives null, while a zero-size logo returns the QR unchanged.
        if (outerWidth == 0 || outerHeight == 0) {
            return null;
        }
        if (innerWidth == 0 || innerHeight == 0) {
            return qrBitmap;
        }

        // 缩小比例
        float scaleSize = 1.0F * outerWidth / 5 / innerWidth;
        // 创建一个新的Bitmap
        Bitmap qrLogoBitmap = Bitmap.createBitmap(
                outerWidth,
                outerHeight,
                Bitmap.Config.ARGB_8888);
        try {
            //将画布与新的bitmap绑定
            Canvas canvas = new Canvas(qrLogoBitmap);
            //把原生的图片放到里面
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // The scale factor is QR width / 5 / logo width, applied about the centre. A 500 px QR
            // and a 200 px logo give 0.5; the logo drawn at (150,150) then lands at 200..300 on
            // both axes, centred.
            canvas.scale(scaleSize,
                    scaleSize,
                    outSizeHalfWidth,
                    outSizeHalfHeight);

            // 开始添加一个二维码logo
            canvas.drawBitmap(logoBitmap,
                    (outerWidth - innerWidth) / 2 ,
                    (outerHeight - innerHeight) / 2,
                    null);

            canvas.save();
            canvas.restore();

        } catch (Exception e) {
            // Any drawing failure makes the method return null.
            qrLogoBitmap = null;
            e.getStackTrace();
        }
        return qrLogoBitmap;
    }

    /**
     * 创建二维码
     * @param content 图片内容
     * @param width 图片宽
     * @param height 图片高
     * @param logo logo图片
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }

            // Level H error correction leaves the code readable even with the centre logo covering
            // part of it.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // 设置字符集
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 设置容错率
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 根据内容与宽高生成一个二维码的矩阵
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // 生成一个一维数组，这个数组长度为图片宽*图片高
            int[] pixels = new int[width * height];
            // 开始赋值...
            for (int y = 0; y < height; y ++) {
                for (int x = 0; x < width; x ++) {
                    // Row-major index: at width 4, x = 1, y = 2 maps to 9.
                    if(matrix.get(x, y)) {
                        // 如果二维码矩阵在当前x y轴 坐标上有值，那么这个属性则为黑色
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        // 其他地方则为白色
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            // 通过像素生成二维码位图
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Stride equals width, matching the row-major fill above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                return addLogo(bitmap, logo);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // An encoding failure returns null, as empty content does.
            return null;
        }
    }
}
