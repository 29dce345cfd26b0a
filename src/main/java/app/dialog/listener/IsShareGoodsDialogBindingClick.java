/*
 * Passes debounced clicks on the share-goods dialog's bound views to
 * IsShareGoodsDialog.onViewClicked, which receives the clicked view. The ButterKnife base class
 * drops rapid repeat taps before doClick is called, so the handler sees one click per burst.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.IsShareGoodsDialog;
import com.galrator.xiaoxiake.ui.dialog.IsShareGoodsDialog_ViewBinding;

public class IsShareGoodsDialogBindingClick extends DebouncingOnClickListener {
    public final IsShareGoodsDialog_ViewBinding binding;
    public final IsShareGoodsDialog dialog;

    public IsShareGoodsDialogBindingClick(IsShareGoodsDialog_ViewBinding binding, IsShareGoodsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
