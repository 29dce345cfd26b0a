/*
 * Restyles the login button after every edit by checking both input fields together, so one
 * watcher can be attached to the phone and the password fields alike.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;

public class AccountLoginTextWatcher implements TextWatcher {
    public final AccountLoginActivity activity;

    public AccountLoginTextWatcher(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read fresh instead of using s, because the result depends on the pair,
        // not on the field that changed.
        String phoneNum = activity.etPhoneNum.getText().toString();
        String passStr = activity.etPass.getText().toString();
        // Only a phone number of exactly 11 characters plus a non-empty password gives the active
        // background; for example a 7-character number gives the inactive one whatever the
        // password is. Only the background resource changes here.
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11 || TextUtils.isEmpty(passStr)) {
            activity.btnLogin.setBackgroundResource(R.drawable.login_btn_bg_false);
        } else {
            activity.btnLogin.setBackgroundResource(R.drawable.login_btn_bg_true);
        }
    }
}
