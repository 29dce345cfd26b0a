/*
 * Binds the stored invite code once the invite dialog reports a result.
 */
package app.listeners;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.ui.activity.InviteCodeActivity;

public class InviteDialogCallback implements BaseDialog.DismissListener {
    public final InviteCodeCallback parent;

    public InviteDialogCallback(InviteCodeCallback parent) {

        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        // Any result value triggers the bind, because the argument is never examined.
        parent.activity.bindInviteCode(parent.inviteCode);
    }

    /**
     * Closing the dialog without a result does not bind the code.
     */
    @Override
    public void onDismiss() {

    }
}
