/*
 * Sends any debounced click on a bound main-screen view to the activity's no-argument
 * onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.MainActivity;
import com.galrator.xiaoxiake.ui.activity.MainActivity_ViewBinding;

public class MainClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is not passed on, so every bound view starts the same action.
        activity.onViewClicked();
    }
}
