/*
 * Reserves a bottom gap of height pixels under every RecyclerView item and paints it in a fixed
 * colour between visible rows. The strip is inset by paddingLeft plus the child's left padding on
 * the left, and by paddingRight from the child's width on the right.
 */
package d.c.b.e.decor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 颜色分割线
 */

public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * height is both the reserved gap and the painted strip's thickness. The two paddings inset
     * only the painted strip, not the reserved gap.
     */
    public int height,paddingLeft,paddingRight;
    public Paint paint;

    public DividerDecoration(int height, int paddingLeft, int paddingRight) {
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        paint =new Paint();
    paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#e5e5e5"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = height;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount =parent.getChildCount();
        // Skips the last visible child, so its gap is still reserved but left unpainted.
        for (int i =0;i < childCount - 1; i ++) {
            int left =paddingLeft;
            int top =parent.getChildAt(i).getBottom();
            int right =parent.getChildAt(i).getWidth() - paddingRight;
            int bottom =top + height;
            // paddingLeft 16, child padding 8, width 400 and paddingRight 16 give a strip from x
            // 24 to 384.
            c.drawRect(left + parent.getChildAt(i).getPaddingLeft(), top, right, bottom, paint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
