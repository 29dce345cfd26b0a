/*
 * Sets the amount-return fragment's firstLoad flag whenever the attached dialog reports a result
 * or is dismissed, whatever the result object holds.
 */
package app.ui.callback;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.ui.fragment.AmountReturnFragment;

public class AmountReturnDismissListener implements BaseDialog.DismissListener {
    public final AmountReturnFragment fragment;

    public AmountReturnDismissListener(AmountReturnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object output) {
        this.fragment.firstLoad = true;
    }

    @Override
    public void onDismiss() {
        this.fragment.firstLoad = true;
    }
}
