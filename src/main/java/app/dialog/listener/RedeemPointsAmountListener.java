/*
 * Keeps the redeem quantity within the dialog's total. Each AmountView change is clamped, passed
 * to setContent, and then decides whether the increase button stays clickable.
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog;
import com.galrator.xiaoxiake.ui.view.AmountView;

public class RedeemPointsAmountListener implements AmountView.OnNumChangeListener{
    public final RedeemPointsDialog dialog;

    public RedeemPointsAmountListener(RedeemPointsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNumChanged(int num) {
        // 数量超出上限时截断为可兑换的最大数量
        if (RedeemPointsDialog.getIntegral(dialog) * num > RedeemPointsDialog.getTotal(dialog)) {
            // Integer division floors the cap. With integral 100 and total 350, num 4 costs 400,
            // so num becomes 3 and the AmountView is set back to 3.
            num = RedeemPointsDialog.getTotal(dialog) / RedeemPointsDialog.getIntegral(dialog);
            dialog.avNum.setNum(num);
        }
        dialog.setContent(num);
        // In that case 350 − 300 = 50 is above zero, so increase stays clickable.
        if (RedeemPointsDialog.getTotal(dialog) - RedeemPointsDialog.getIntegral(dialog) * num <= 0) {
            dialog.avNum.setBtnIncreaseClickabale(false);
        } else {
            dialog.avNum.setBtnIncreaseClickabale(true);
        }
    }
}
