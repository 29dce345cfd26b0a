/*
 * Sends each debounced click on a bound points-screen view to the activity's onViewClicked with
 * the tapped view, so the activity chooses what to do.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;
import com.galrator.xiaoxiake.ui.activity.IntegrationActivity_ViewBinding;

public class IntegrationClickListener extends DebouncingOnClickListener {
    public final IntegrationActivity_ViewBinding binding;
    public final IntegrationActivity activity;

    public IntegrationClickListener(IntegrationActivity_ViewBinding binding, IntegrationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The binding field is kept, but only the activity is used.
        activity.onViewClicked(v);
    }
}
