package com.galrator.xiaoxiake.ui.widget.plate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.plate.PlateItem;
import app.plate.PlateRotateEndListener;

/**
 * 大转盘: one sector per PlateItem in alternating dark and shallow colours, the pointer at the
 * top. start(position) spins a random number of turns within the rotation range, each turn
 * taking a random time within the duration range, and stops with that item under the pointer.
 */
public class LuckPlate extends View {

    public interface OnItemSelectListener {
        void onItemSelected(PlateItem item);
    }

    public List<PlateItem> items = new ArrayList<>();
    public int darkColor = Color.DKGRAY;
    public int shallowColor = Color.LTGRAY;
    public OnItemSelectListener resultListener;
    public int minRotation = 9, maxRotation = 15;
    public long minDuration = 400L, maxDuration = 600L;

    /**
     * Clockwise rotation of the plate; item i sits under the pointer at i * 360 / count.
     */
    public float rotateAngle;
    public ValueAnimator animator;
    public Random random = new Random();

    public Paint sectorPaint, textPaint, pointerPaint;
    public RectF rect = new RectF();

    public LuckPlate(Context context) {
        this(context, null);
    }

    public LuckPlate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckPlate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(Color.RED);
    }

    public void setPrizeVoList(List<PlateItem> prizeVoList) {
        items = prizeVoList == null ? new ArrayList<PlateItem>() : prizeVoList;
        invalidate();
    }

    public void setDarkColor(int darkColor) {
        this.darkColor = darkColor;
        invalidate();
    }

    public void setShallowColor(int shallowColor) {
        this.shallowColor = shallowColor;
        invalidate();
    }

    public void setOnLuckPanAnimatorEndListener(OnItemSelectListener listener) {
        this.resultListener = listener;
    }

    /**
     * Whole turns before stopping, from min to max inclusive.
     */
    public void setRotationRange(int min, int max) {
        this.minRotation = min;
        this.maxRotation = max;
    }

    /**
     * Time per turn in ms, from min to max.
     */
    public void setDurationRange(long min, long max) {
        this.minDuration = min;
        this.maxDuration = max;
    }

    /**
     * Spins and stops on the item at position; the listener then gets that item.
     */
    public void start(int position) {
        if (items.isEmpty() || position < 0 || position >= items.size()) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            return;
        }
        int turns = minRotation + random.nextInt(Math.max(1, maxRotation - minRotation + 1));
        long perTurn = minDuration + (long) (random.nextDouble() * Math.max(0L, maxDuration - minDuration));
        float from = rotateAngle % 360F;
        float to = turns * 360F + (360F / items.size()) * position;
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(turns * perTurn);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            rotateAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new PlateRotateEndListener(this, position));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0 || items.isEmpty()) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2F;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2F;
        float radius = size / 2F;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360F / items.size();

        canvas.save();
        canvas.rotate(rotateAngle, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            // Item i is centred at i * sweep anticlockwise from the top, so turning the plate
            // clockwise by i * sweep brings it under the pointer.
            float center = -90F - i * sweep;
            sectorPaint.setColor(i % 2 == 0 ? darkColor : shallowColor);
            canvas.drawArc(rect, center - sweep / 2F, sweep, true, sectorPaint);
            canvas.save();
            canvas.rotate(center + 90F, cx, cy);
            canvas.drawText(items.get(i).getTitle(), cx, cy - radius * 0.65F, textPaint);
            canvas.restore();
        }
        canvas.restore();

        // The pointer at the top.
        float w = radius * 0.08F;
        Path pointer = new Path();
        pointer.moveTo(cx - w, cy - radius);
        pointer.lineTo(cx + w, cy - radius);
        pointer.lineTo(cx, cy - radius + w * 2);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public static void setRotateAngle(LuckPlate luckPlate, float rotateAngle) {
        luckPlate.rotateAngle = rotateAngle;
        luckPlate.invalidate();
    }

    public static List<PlateItem> getItems(LuckPlate luckPlate) {
        return luckPlate.items;
    }

    public static OnItemSelectListener getResultListener(LuckPlate luckPlate) {
        return luckPlate.resultListener;
    }
}
