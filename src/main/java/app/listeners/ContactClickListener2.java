/*
 * On a tap, reads the number shown in the contact phone label, shows it in a toast and passes it
 * to SignUtils.dialPhone.
 */
package app.listeners;

import android.view.View;

import com.galrator.xiaoxiake.ui.activity.ContactActivity;

import app.util.SignUtils;
import app.util.ToastUtils;

public class ContactClickListener2 implements View.OnClickListener {

    public final ContactActivity activity;

    public ContactClickListener2(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Removes the literal label prefix so only the number is left; text without that prefix
        // passes through unchanged.
        String mobile = activity.tvContactPhoneNum.getText().toString().replace("联系电话：", "");
        ToastUtils.showShort(mobile);
        SignUtils.dialPhone(activity, mobile);
    }

}
