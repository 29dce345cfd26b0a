/*
 * Reserves and paints divider strips in a RecyclerView. getItemOffsets reserves mDividerHeight
 * pixels as described above. onDraw fills the strip above each visible child, plus the strip below
 * the last adapter item when it is on screen. The fill uses the paint that init builds from
 * colorHex.
 */
package d.c.b.e.decor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a divider gap above every item and below the last one.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration{
    public int mDividerHeight;
    public Paint paint;
    public String colorHex;

    public ColorDividerDecoration(int dividerHeight, String colorHex) {
        this.mDividerHeight = dividerHeight;
        this.colorHex = colorHex;
        init();
    }

    /**
     * Rebuilds the paint from colorHex; changing colorHex after construction has no effect until
     * init is called again.
     */
    public final void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // With a null colorHex the paint keeps its default colour. A string Color.parseColor
        // cannot read throws IllegalArgumentException from the constructor.
        if (colorHex != null ){
            paint.setColor(Color.parseColor(colorHex));
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = mDividerHeight;
        // Needs an attached adapter. With 10 items only position 9 also gets the bottom gap.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1){
            outRect.bottom = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childSize = parent.getChildCount();
        // With no children nothing is drawn.
        if (childSize == 0){
            return;
        }
        for (int i = 0; i < childSize; i++){
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);

            float dividerLeft = child.getPaddingLeft();
            // The strip runs from the child's top minus the divider height down to its top, the
            // space reserved by outRect.top.
            float dividerTop = child.getTop() - mDividerHeight;
            // The right edge takes the parent's right padding off the child's width, while the
            // left edge uses the child's own left padding.
            float dividerRight = child.getWidth() - parent.getPaddingRight();
            float dividerBottom = child.getTop();
            c.drawRect(dividerLeft, dividerTop, dividerRight,
                dividerBottom, paint);
            // Only the last adapter item, when visible, also gets a strip below it: a child bottom
            // of 500 with height 10 fills 500 to 510.
            if (index == parent.getAdapter().getItemCount() - 1){
                dividerTop = child.getBottom();
                dividerBottom = child.getBottom() + mDividerHeight;
                c.drawRect(dividerLeft, dividerTop, dividerRight,
                    dividerBottom, paint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
