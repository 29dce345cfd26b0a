package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.ContactActivity;
import com.galrator.xiaoxiake.ui.activity.ContactActivity_ViewBinding;

/**
 * Passes the view given to m on to ContactActivity.onViewClicked; the binding is kept but not read
 * here.
 */
public class ContactClickListener extends b_2 {
    public final ContactActivity_ViewBinding binding;
    public final ContactActivity activity;

    public ContactClickListener(ContactActivity_ViewBinding binding, ContactActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void m(View v) {
        activity.onViewClicked(v);
    }
}
