/*
 * Swaps the phone field's icon between a highlighted drawable and a normal drawable as the field
 * gains or loses focus, with the login screen's setEditTextIcon applying the drawable.
 */
package app.listeners;

import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;

public class PhoneFocusListener implements View.OnFocusChangeListener
{
    public final CodeLoginActivity activity;

    public PhoneFocusListener(CodeLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.setEditTextIcon(activity.etPhoneNum, R.drawable.phone_hl_icon);
        } else {
            activity.setEditTextIcon(activity.etPhoneNum, R.drawable.phone_normal_icon);
        }
    }
}
