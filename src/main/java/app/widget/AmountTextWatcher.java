/*
 * Reports each edit of an AmountView's text field to the view's listener as an integer, treating
 * an empty field as 0.
 */
package app.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galrator.xiaoxiake.ui.view.AmountView;

public class AmountTextWatcher implements TextWatcher {
    public final AmountView amountView;

    public AmountTextWatcher(AmountView amountView) {
        this.amountView = amountView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int val = 0;
        if (!TextUtils.isEmpty(AmountView.getAmountText(amountView).getText().toString())) {
            // parseInt throws NumberFormatException on non-digit text or on values outside the int
            // range, so the field must hold digits only.
            val = Integer.parseInt(AmountView.getAmountText(amountView).getText().toString());
        }
        amountView.listener.onNumChanged(val);
    }
}
