/*
 * Once the spin animation ends, snaps the plate to the chosen slice's angle and passes that
 * slice's item to the result listener.
 */
package app.plate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.galrator.xiaoxiake.ui.widget.plate.LuckPlate;

/**
 * 转圈完成的监听器
 */
public class PlateRotateEndListener extends AnimatorListenerAdapter {
    private final LuckPlate luckPlate;
    private final int position;

    public PlateRotateEndListener(LuckPlate luckPlate, int position) {
        this.luckPlate = luckPlate;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each slice spans 360/n degrees: with 8 items and position 3, the angle is 45 × 3 = 135.
        LuckPlate.setRotateAngle(luckPlate, (360F / LuckPlate.getItems(luckPlate).size()) * position);
        if (LuckPlate.getResultListener(luckPlate) != null) {
            // position must be a valid index into the items list; the listener is optional and
            // skipped when null.
            LuckPlate.getResultListener(luckPlate).onItemSelected(LuckPlate.getItems(luckPlate).get(position));
        }
    }
}
