/*
 * Lets a click through only while the static flag shared by every instance is set; it then clears
 * the flag and posts resetTask before the subclass handler runs.
 */
package app.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public static final Runnable resetTask = new ClickResetTask();
    public static boolean enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(resetTask);
            onClicked(v);
        }
    }

    public abstract void onClicked(View v);
}
