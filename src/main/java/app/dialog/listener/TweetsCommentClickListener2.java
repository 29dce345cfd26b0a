/*
 * Sends debounced clicks from a second TweetsCommentDialog view into the dialog's onViewClicked,
 * where the handling lives.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.TweetsCommentDialog;
import com.galrator.xiaoxiake.ui.dialog.TweetsCommentDialog_ViewBinding;

public class TweetsCommentClickListener2 extends DebouncingOnClickListener {
    public final TweetsCommentDialog_ViewBinding binding;
    public final TweetsCommentDialog dialog;

    public TweetsCommentClickListener2(TweetsCommentDialog_ViewBinding binding, TweetsCommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Reached only for clicks the base class's debounce accepts.
        dialog.onViewClicked(v);
    }
}
