/*
 * Debounced click handler that passes clicks on a bound view straight to
 * ChangeParentSuccessActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.ChangeParentSuccessActivity;
import com.galrator.xiaoxiake.ui.activity.ChangeParentSuccessActivity_ViewBinding;

public class ChangeParentSuccessClickListener extends DebouncingOnClickListener {

    private final ChangeParentSuccessActivity_ViewBinding binding;
    private final ChangeParentSuccessActivity activity;

    public ChangeParentSuccessClickListener(ChangeParentSuccessActivity_ViewBinding binding, ChangeParentSuccessActivity changeParentSuccessActivity) {
        this.binding = binding;
        activity = changeParentSuccessActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
