/*
 * An RxJava Action that, when run by the stream it is attached to, clears FriendBoostDialog's
 * loading state with setLoading(false).
 */
package app.dialog.listener;

import com.galrator.xiaoxiake.ui.dialog.FriendBoostDialog;

import io.reactivex.functions.Action;

public class FriendBoostHideTask implements Action {
    public final FriendBoostDialog dialog;

    public FriendBoostHideTask(FriendBoostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        FriendBoostDialog.setLoading(dialog, false);
    }
}
