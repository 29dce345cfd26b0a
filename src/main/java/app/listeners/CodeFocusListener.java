/*
 * Swaps the verification-code field's icon between a highlighted drawable and a normal drawable as
 * the field gains or loses focus, letting the login screen's setEditTextIcon apply the change.
 */
package app.listeners;

import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;

public class CodeFocusListener implements View.OnFocusChangeListener
{
    public final CodeLoginActivity activity;

    public CodeFocusListener(CodeLoginActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.setEditTextIcon(activity.etCode, R.drawable.texd_hll_icon);
        } else {
            activity.setEditTextIcon(activity.etCode, R.drawable.texd_normal_icon);
        }
    }
}
