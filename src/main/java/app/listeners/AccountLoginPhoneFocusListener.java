/*
 * Keeps the phone-number field's icon in step with focus, showing the highlighted phone drawable
 * while it has focus and the normal one after it loses focus, through the activity's
 * setEditTextIcon.
 */
package app.listeners;

import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;

public class AccountLoginPhoneFocusListener implements View.OnFocusChangeListener {
    public final AccountLoginActivity activity;

    public AccountLoginPhoneFocusListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The listener ignores v and always updates etPhoneNum.
        if (hasFocus) {
            activity.setEditTextIcon(activity.etPhoneNum, R.drawable.phone_hl_icon);
        } else {
            activity.setEditTextIcon(activity.etPhoneNum, R.drawable.phone_normal_icon);
        }
    }
}
