package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.FriendBoostDialog;

import e.a.d.a_2;

/**
 * Clears the friend-boost dialog's loading flag when run.
 */
public class FriendBoostHideTask implements a_2 {
    public final FriendBoostDialog dialog;

    public FriendBoostHideTask(FriendBoostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        FriendBoostDialog.setLoading(dialog, false);
    }
}
