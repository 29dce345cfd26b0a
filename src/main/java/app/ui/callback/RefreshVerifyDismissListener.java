/*
 * When the verify dialog it is attached to reports a result or is dismissed, closes the refresh
 * verification dialog if it is still visible. It uses the child fragment manager of the fragment
 * held by the owning RushSubmitObserver.
 */
package app.ui.callback;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;

public class RefreshVerifyDismissListener implements BaseDialog.DismissListener {
    public final RushSubmitObserver observer;

    public RefreshVerifyDismissListener(RushSubmitObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onResult(Object output) {
        RefreshVerifyDialog.dismissIfVisible(this.observer.fragment.getChildFragmentManager());
    }

    @Override
    public void onDismiss() {
        RefreshVerifyDialog.dismissIfVisible(this.observer.fragment.getChildFragmentManager());
    }
}
