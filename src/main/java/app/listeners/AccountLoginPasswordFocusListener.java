/*
 * Swaps the password field's leading icon to match its focus: the highlighted drawable while it
 * has focus and the normal drawable once focus leaves. The activity's setEditTextIcon applies the
 * drawable to etPass.
 */
package app.listeners;

import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;

public class AccountLoginPasswordFocusListener implements View.OnFocusChangeListener {
    public final AccountLoginActivity activity;

    public AccountLoginPasswordFocusListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The listener ignores v and always updates etPass.
        if (hasFocus) {
            activity.setEditTextIcon(activity.etPass, R.drawable.password_hl_icon);
        } else {
            activity.setEditTextIcon(activity.etPass, R.drawable.password_normal_icon);
        }
    }
}
