/*
 * Hands each debounced click on a bound contact-screen view to the activity's onViewClicked, along
 * with the view so the activity can choose the action.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.ContactActivity;
import com.galrator.xiaoxiake.ui.activity.ContactActivity_ViewBinding;

public class ContactClickListener extends DebouncingOnClickListener {
    public final ContactActivity_ViewBinding binding;
    public final ContactActivity activity;

    public ContactClickListener(ContactActivity_ViewBinding binding, ContactActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed on unchanged for the activity to branch on.
        activity.onViewClicked(v);
    }
}
