package com.galrator.xiaoxiake.ui.view.swipecaptchaview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.util.Random;

import app.captcha.swipe.BezierUtil;
import app.captcha.swipe.SwipeEndListener;
import app.captcha.swipe.SwipeFlagUpdateListener;
import app.captcha.swipe.SwipeProgressUpdateListener;
import app.captcha.swipe.SwipeStateListener;

/**
 * 滑动拼图验证码: the image shows a puzzle-shaped gap at a random place; the piece cut from it
 * starts at the left edge and follows setCurrentSwipeValue. verifySwipe passes when the piece
 * lies within the tolerance of the gap (a light sweeps the piece, then onCaptchaPassed), and
 * otherwise fails (the piece blinks, then onCaptchaFailed).
 */
public class SwipeCaptchaView extends AppCompatImageView {

    public static final String TAG = "SwipeCaptchaView";

    public interface OnCaptchaListener {
        void onCaptchaPassed(SwipeCaptchaView captchaView);

        void onCaptchaFailed(SwipeCaptchaView captchaView);
    }

    public OnCaptchaListener onCaptchaListener;

    /**
     * Side of the piece's square and the match tolerance, in px.
     */
    public int pieceSize;
    public int tolerance;
    /**
     * Left and top of the gap's square.
     */
    public int gapX, gapY;
    /**
     * The piece outline at the gap, and the piece image (view-sized, transparent outside the
     * outline).
     */
    public Path piecePath;
    public Bitmap pieceBitmap;
    public int swipeValue;

    /**
     * drawFlag: the piece is drawn (the failure blink clears it). slideOffset: x of the light on
     * the piece while animating. matchMode: the captcha is not solved yet; once solved the image
     * shows whole.
     */
    public boolean drawFlag = true;
    public int slideOffset;
    public boolean animating;
    public boolean matchMode = true;

    public Paint gapPaint, piecePaint, outlinePaint, shinePaint;
    public ValueAnimator failAnimator, successAnimator;
    public Random random = new Random();

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        pieceSize = (int) (40 * density);
        tolerance = (int) (4 * density);

        gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gapPaint.setColor(0x99000000);
        piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(density);
        outlinePaint.setColor(Color.WHITE);
        shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shinePaint.setColor(0x88FFFFFF);

        // 失败: the piece blinks twice, then onCaptchaFailed.
        failAnimator = ValueAnimator.ofFloat(0F, 1F);
        failAnimator.setDuration(100);
        failAnimator.setRepeatCount(3);
        failAnimator.setRepeatMode(ValueAnimator.REVERSE);
        failAnimator.addUpdateListener(new SwipeFlagUpdateListener(this));
        failAnimator.addListener(new SwipeEndListener(this));

        // 成功: a light sweeps across the piece, then onCaptchaPassed.
        successAnimator = ValueAnimator.ofInt(0, 1);
        successAnimator.setDuration(500);
        successAnimator.addUpdateListener(new SwipeProgressUpdateListener(this));
        successAnimator.addListener(new SwipeStateListener(this));
    }

    public void setOnCaptchaListener(OnCaptchaListener onCaptchaListener) {
        this.onCaptchaListener = onCaptchaListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getDrawable() != null) {
            initCaptcha();
        }
    }

    /**
     * Cuts a new piece from the image shown. Without a size or an image it waits for
     * onSizeChanged.
     */
    public void initCaptcha() {
        if (getWidth() <= 0 || getHeight() <= 0 || getDrawable() == null) {
            return;
        }
        resetCaptcha();
    }

    /**
     * Puts a new gap at a random place and the piece back at the left edge.
     */
    public void resetCaptcha() {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0 || getDrawable() == null) {
            return;
        }
        failAnimator.cancel();
        successAnimator.cancel();
        int bulge = pieceSize / 6 + 1;
        // The gap lies right of the piece's start and fully inside the image, notches included.
        int minX = pieceSize + bulge;
        int maxX = Math.max(minX, width - pieceSize - bulge);
        gapX = minX + random.nextInt(maxX - minX + 1);
        int maxY = Math.max(bulge, height - pieceSize);
        gapY = bulge + random.nextInt(maxY - bulge + 1);
        piecePath = createPiecePath(gapX, gapY, random.nextBoolean());

        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas imageCanvas = new Canvas(image);
        imageCanvas.translate(getPaddingLeft(), getPaddingTop());
        imageCanvas.concat(getImageMatrix());
        getDrawable().draw(imageCanvas);

        if (pieceBitmap != null) {
            pieceBitmap.recycle();
        }
        pieceBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas pieceCanvas = new Canvas(pieceBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pieceCanvas.drawPath(piecePath, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        pieceCanvas.drawBitmap(image, 0, 0, paint);
        image.recycle();

        swipeValue = 0;
        drawFlag = true;
        animating = false;
        matchMode = true;
        invalidate();
    }

    /**
     * A square with a notch bulging out of its top side and one out of or into its right side.
     */
    public final Path createPiecePath(int left, int top, boolean rightOut) {
        float third = pieceSize / 3F;
        Path path = new Path();
        path.moveTo(left, top);
        path.lineTo(left + third, top);
        BezierUtil.addArcCurve(new PointF(left + third, top), new PointF(left + 2 * third, top), path, true);
        path.lineTo(left + pieceSize, top);
        path.lineTo(left + pieceSize, top + third);
        BezierUtil.addArcCurve(new PointF(left + pieceSize, top + third), new PointF(left + pieceSize, top + 2 * third), path, rightOut);
        path.lineTo(left + pieceSize, top + pieceSize);
        path.lineTo(left, top + pieceSize);
        path.close();
        return path;
    }

    public int getMaxSwipeValue() {
        return getWidth() - pieceSize;
    }

    public void setCurrentSwipeValue(int value) {
        if (!matchMode || animating) {
            return;
        }
        swipeValue = value;
        invalidate();
    }

    /**
     * The piece starts at x 0, so the swipe value matches when it is within the tolerance of the
     * gap's x.
     */
    public void verifySwipe() {
        if (pieceBitmap == null || !matchMode || animating) {
            return;
        }
        if (Math.abs(swipeValue - gapX) <= tolerance) {
            successAnimator.setIntValues(gapX - pieceSize, gapX + pieceSize + pieceSize / 6);
            successAnimator.start();
        } else {
            failAnimator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pieceBitmap == null || !matchMode) {
            return;
        }
        canvas.drawPath(piecePath, gapPaint);
        if (!drawFlag) {
            return;
        }
        int dx = swipeValue - gapX;
        canvas.save();
        canvas.translate(dx, 0);
        canvas.drawBitmap(pieceBitmap, 0, 0, piecePaint);
        canvas.drawPath(piecePath, outlinePaint);
        if (animating) {
            canvas.clipPath(piecePath);
            canvas.drawRect(slideOffset, gapY - pieceSize, slideOffset + pieceSize / 2F, gapY + pieceSize, shinePaint);
        }
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        failAnimator.cancel();
        successAnimator.cancel();
        super.onDetachedFromWindow();
    }

    public static OnCaptchaListener getMatchCallback(SwipeCaptchaView view) {
        return view.onCaptchaListener;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void setDrawFlag(SwipeCaptchaView view, boolean drawFlag) {
        view.drawFlag = drawFlag;
    }

    public static void setSlideOffset(SwipeCaptchaView view, int slideOffset) {
        view.slideOffset = slideOffset;
    }

    public static void setAnimating(SwipeCaptchaView view, boolean animating) {
        view.animating = animating;
    }

    public static void setMatchMode(SwipeCaptchaView view, boolean matchMode) {
        view.matchMode = matchMode;
        view.invalidate();
    }
}
