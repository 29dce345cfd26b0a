/*
 * Places the verify view of a RushVerifyDialog after the dialog's root view has been laid out,
 * when its measured width is known; the listener removes itself on the first callback, so the
 * placement runs once.
 */
package app.dialog.listener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.dialog.RushVerifyDialog;
import com.noober.background.drawable.DrawableCreator;

import java.util.Random;

public class RushVerifyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final RushVerifyDialog dialog;

    public RushVerifyLayoutListener(RushVerifyDialog dialog) {
        this.dialog = dialog;
    }

    // Shows the verify button at a random position with a random background color.
    @Override
    public void onGlobalLayout() {
        // Removing first keeps later layout passes, such as the one caused by making tvVerify
        // visible, from choosing a new position.
        dialog.view.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        int width = dialog.view.getMeasuredWidth();
        Log.i(dialog.TAG, "onGlobalLayout: width: " + width + ",dp_80:" + (int) dialog.getContext().getResources().getDimension(R.dimen.dp_80));
        // Leaves room for a dp_80-wide view at the right edge: with a width of 1080 px and dp_80
        // at 240 px, leftMargin falls in 0..839; Random.nextInt needs this bound to be positive.
        int maxLeftMargin = width - (int) dialog.getContext().getResources().getDimension(R.dimen.dp_80);
        Random random = new Random();
        int leftMargin = random.nextInt(maxLeftMargin);
        int topMargin = random.nextInt((int) dialog.getContext().getResources().getDimension(R.dimen.dp_200));
        // Red comes from 0..254 and green and blue from 0..99, so colors lean toward dark reds.
        int r = random.nextInt(255);
        int g = random.nextInt(100);
        int b = random.nextInt(100);
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(dialog.getContext().getResources().getDimension(R.dimen.dp_15))
                .setSolidColor(Color.rgb(r,g,b))
                .build();
        Log.i(dialog.TAG, "onGlobalLayout: leftMargin:" + leftMargin + ",topMargin:" + topMargin);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dialog.tvVerify.getLayoutParams();
        // Margins, visibility and background are applied together in one UI-thread block, so the
        // view appears already positioned and colored.
        dialog.getActivity().runOnUiThread(() -> {
            marginLayoutParams.setMargins(leftMargin,topMargin,0,0);
            dialog.tvVerify.setVisibility(View.VISIBLE);
            dialog.tvVerify.setBackground(drawable);
        });
    }
}
