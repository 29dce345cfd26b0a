/*
 * Maps the checked plan button to the dialog's num and per-unit integral: day gives 1/100, month
 * 2/2000 and year 3/5000. The content is then redrawn for a quantity of one.
 */
package app.dialog.listener;

import android.widget.RadioGroup;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog;

public class RedeemPointsCheckListener implements  RadioGroup.OnCheckedChangeListener {
    public final RedeemPointsDialog dialog;

    public RedeemPointsCheckListener(RedeemPointsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The id is read back from the group itself rather than from the checkedId argument.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_day:
                RedeemPointsDialog.setNum(dialog, 1);
                RedeemPointsDialog.setIntegral(dialog, 100);
                break;
            case R.id.rb_month:
                RedeemPointsDialog.setNum(dialog, 2);
                RedeemPointsDialog.setIntegral(dialog, 2000);
                break;
            case R.id.rb_year:
                RedeemPointsDialog.setNum(dialog, 3);
                RedeemPointsDialog.setIntegral(dialog, 5000);
                break;
            // Any other id sets num to 1 and keeps the integral from the previous choice.
            default:
                RedeemPointsDialog.setNum(dialog, 1);
        }
        dialog.setContent(1);
    }
}
