package app.ui.adapter;

import android.animation.ValueAnimator;
import android.support.constraint.ConstraintLayout;

import com.galrator.xiaoxiake.R;

import d.b.a.a.a.j_2;

public class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TaskHallAdapter adapter;
    public final j_2 holder;

    public MarginAnimatorListener(TaskHallAdapter adapter, j_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Animated values run 0 to 30 to 0; each is truncated to int and used as the right margin
        // of tv_comment in pixels.
        Float value = (Float) valueAnimator.getAnimatedValue();
        int currentValue = (new Float(value)).intValue();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.N(R.id.tv_comment).getLayoutParams();
        layoutParams.rightMargin = (int) currentValue;
        // Setting the params again requests a layout pass; changing the margin field alone would
        // not move the view.
        holder.N(R.id.tv_comment).setLayoutParams(layoutParams);
    }
}
