/*
 * Applies each animated float from a ValueAnimator as the right margin of the holder's tv_comment
 * view, truncated to whole pixels. TaskHallAdapter drives it from 0 to 30 and back.
 */
package app.ui.adapter;

import android.animation.ValueAnimator;
import android.support.constraint.ConstraintLayout;

import com.galrator.xiaoxiake.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TaskHallAdapter adapter;
    public final BaseViewHolder holder;

    public MarginAnimatorListener(TaskHallAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        int currentValue = (new Float(value)).intValue();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getView(R.id.tv_comment).getLayoutParams();
        layoutParams.rightMargin = (int) currentValue;
        // Setting the params again is what triggers a new layout. Changing rightMargin on the
        // existing object alone would not move the view.
        holder.getView(R.id.tv_comment).setLayoutParams(layoutParams);
    }
}
