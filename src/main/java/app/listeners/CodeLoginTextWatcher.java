/*
 * Re-checks the login form after each edit and enables or disables the get-code and login buttons,
 * based on the current phone and code text on the screen.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;

public class CodeLoginTextWatcher implements TextWatcher
{
    public final CodeLoginActivity activity;

    public CodeLoginTextWatcher(CodeLoginActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }


    @Override
    public void afterTextChanged(Editable s)
    {
        // Both values are read from the screen, not from s, so the outcome depends on the whole
        // form and not only on the edited text.
        String mobile = activity.etPhoneNum.getText().toString();
        String code = activity.etCode.getText().toString();
        // 手机号满 11 位时才启用获取验证码按钮
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11)
        {
            // While the countdown is running, the get-code button's look and clickability are left
            // alone, so typing cannot re-enable it mid-count.
            if (!activity.btnGetCode.isCounting())
            {
                activity.btnGetCode.setBackgroundResource(R.drawable.bg_send_code_btn_true);
                activity.btnGetCode.setClickable(true);
            }
            // Login needs an 11-character phone and a non-empty code. For example, 11 characters
            // with an empty code keeps login greyed out and unclickable.
            if (!TextUtils.isEmpty(code))
            {
                activity.btnLogin.setClickable(true);
                activity.btnLogin.setBackgroundResource(R.drawable.login_btn_bg_true);
            }
            else
            {
                activity.btnLogin.setClickable(false);
                activity.btnLogin.setBackgroundResource(R.drawable.login_btn_bg_false);
            } // if-else
        }
        else
        {
            // With any other phone length only the get-code button is disabled; the login button
            // keeps whatever state it last had.
            if (!activity.btnGetCode.isCounting())
            {
                activity.btnGetCode.setBackgroundResource(R.drawable.bg_send_code_btn_false);
                activity.btnGetCode.setClickable(false);
            } // if
        } // if-else-if
    }
}
