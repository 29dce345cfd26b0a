/*
 * Builds a scale-in effect: two object animators grow a view's X and Y scale from a starting
 * factor up to full size, which the caller then runs.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleInAnimator implements AnimatorProvider {

    public final float mFrom;

    /**
     * Defaults the starting scale to half of full size.
     */
    public ScaleInAnimator() {
        this(0.5f);
    }

    public ScaleInAnimator(float from) {
        mFrom = from;
    }


    @Override
    public Animator[] createAnimators(View view) {
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f)
        };
    }
}
