/*
 * Rounds a bitmap's corners for Glide by drawing it through a shader onto a pooled bitmap of the
 * same size, then repainting any corners set square. The radius and the four corner flags together
 * form the cache identity in equals, hashCode and updateDiskCacheKey, so the flags should be set
 * before the transformation is handed to Glide.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: rounds the corners of the bitmap by radius (dp). Corners set square
 * through setSquareCorners stay square.
 */
public class RoundedBitmapTransformation extends BitmapTransformation {

    private static final String ID = "app.image.transform.RoundedBitmapTransformation";

    private final float radius;
    private boolean topLeft, topRight, bottomLeft, bottomRight;

    public RoundedBitmapTransformation(Context context, float radius) {
        // Stored in pixels: 8 dp on a density-3 screen gives 24 px.
        this.radius = context.getResources().getDisplayMetrics().density * radius;
    }

    /**
     * The corners whose flag is true are drawn square.
     */
    public void setSquareCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are not used. ARGB_8888 with
        // alpha lets the cut corners stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader makes every shape drawn with this paint fill with the source pixels at
        // the same position.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);

        // Repaint the square corners over the rounded ones.
        if (topLeft) canvas.drawRect(0, 0, radius, radius, paint);
        // Each square is radius by radius at its corner. Drawn with the same shader, it restores
        // the original pixels that the rounding cut away.
        if (topRight) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (bottomLeft) canvas.drawRect(0, height - radius, radius, height, paint);
        if (bottomRight) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    private int corners() {
        // Packs the flags into four bits. For example, topLeft and bottomRight give 1 | 8 = 9, so
        // equal flag sets compare equal.
        return (topLeft ? 1 : 0) | (topRight ? 2 : 0) | (bottomLeft ? 4 : 0) | (bottomRight ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedBitmapTransformation)) return false;
        RoundedBitmapTransformation other = (RoundedBitmapTransformation) o;
        return other.radius == radius && other.corners() == corners();
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 17 + corners();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes: the float radius, then the corner bits as an int.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(corners()).array());
    }
}
