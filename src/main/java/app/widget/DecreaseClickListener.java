/*
 * Lowers an AmountView's number by one on each click, writes it back to the text field and
 * notifies the view's listener.
 */
package app.widget;

import android.text.TextUtils;
import android.view.View;

import com.galrator.xiaoxiake.ui.view.AmountView;

public class DecreaseClickListener implements View.OnClickListener {
    public final AmountView amountView;

    public DecreaseClickListener(AmountView amountView) {
        this.amountView = amountView;
    }

    @Override
    public void onClick(View v) {
        String text = AmountView.getAmountText(amountView).getText().toString();
        // 输入框为空时按0处理
        int val = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        // 0 is the floor: a click at 0 or on an empty field changes nothing and sends no
        // notification.
        if (val == 0) {
            return;
        }
        val = val - 1;
        AmountView.getAmountText(amountView).setText(val + "");
        amountView.listener.onNumChanged(val);
    }
}
