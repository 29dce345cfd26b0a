/*
 * Sets item gaps and paints them for a RecyclerView. getItemOffsets gives every item a bottom gap
 * of length pixels and gives even adapter positions a right gap as well. onDraw fills the bottom
 * gap under each visible child except the last, using a transparent paint.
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
 * Spacing for two columns: items at even positions also get spacing on the right.
 */

public class AlternatingDividerDecoration extends RecyclerView.ItemDecoration {
    public int length;
    public Paint paint;

    public AlternatingDividerDecoration(int length) {
        this.length = length;
        paint =new Paint();
        paint.setAntiAlias(true);
        // Alpha is 00, so the painted rectangles are invisible and the background shows through
        // the gaps.
        paint.setColor(Color.parseColor("#00000000"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 4 gets right and bottom gaps of length; position 3 gets only the bottom gap.
        if (parent.getChildAdapterPosition(view)%2==0){
            outRect.bottom = length;
            outRect.right = length;
        }else{
            outRect.bottom = length;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount =parent.getChildCount();
        // Stops one short of the child count, so the last visible child's gap is never painted.
        for (int i =0; i < childCount-1; i ++) {
            final View view =parent.getChildAt(i);
            // Horizontal bounds come from the child's own padding and width rather than its left
            // and right edges in the parent; the top is the child's bottom edge.
            final int left =view.getPaddingLeft();
            final int top =view.getBottom();
            final int right =view.getWidth();
            final int bottom =top +length;
            // Parity here uses the on-screen child index, whereas getItemOffsets uses the adapter
            // position; even indices end length pixels short on the right.
            if (i % 2 == 0) {
                c.drawRect(left, top, right - length, bottom, paint);
            }else {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
