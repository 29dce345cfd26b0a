/*
 * Passes clicks from a FriendBoostDialog view to its onViewClicked method. The
 * DebouncingOnClickListener base lets only clicks spaced apart in time reach doClick.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.FriendBoostDialog;
import com.galrator.xiaoxiake.ui.dialog.FriendBoostDialog_ViewBinding;

public class FriendBoostClickListener extends DebouncingOnClickListener {
    public final FriendBoostDialog_ViewBinding binding;
    public final FriendBoostDialog dialog;

    public FriendBoostClickListener(FriendBoostDialog_ViewBinding binding, FriendBoostDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The dialog branches on the passed view to pick the action.
        dialog.onViewClicked(v);
    }
}
