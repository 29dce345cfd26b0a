/*
 * Routes clicks from a TweetsCommentDialog view to its onViewClicked method. ButterKnife's
 * debouncing base means a quick burst of taps produces one call.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.TweetsCommentDialog;
import com.galrator.xiaoxiake.ui.dialog.TweetsCommentDialog_ViewBinding;

public class TweetsCommentClickListener extends DebouncingOnClickListener {
    public final TweetsCommentDialog_ViewBinding binding;
    public final TweetsCommentDialog dialog;

    public TweetsCommentClickListener(TweetsCommentDialog_ViewBinding binding, TweetsCommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The dialog branches on the view it receives here.
        dialog.onViewClicked(v);
    }
}
