/*
 * Forwards a click on a bound login-screen view to the activity's shared onViewClicked handler,
 * passing the view so the activity can tell which control fired; the ButterKnife base class
 * filters rapid repeat clicks before doClick runs.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity_ViewBinding;

public class AccountLoginClickListener1 extends DebouncingOnClickListener {
    public final AccountLoginActivity_ViewBinding binding;
    public final AccountLoginActivity activity;

    public AccountLoginClickListener1(AccountLoginActivity_ViewBinding binding, AccountLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed through unchanged, so the activity's handler must branch on it to
        // pick the action.
        activity.onViewClicked(v);
    }
}
