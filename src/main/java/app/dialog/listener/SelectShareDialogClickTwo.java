package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;
import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog_ViewBinding;

/**
 * Second SelectShareDialog click listener; it shares onViewClicked with the other two.
 */
public class SelectShareDialogClickTwo extends b_2 {
    public final SelectShareDialog_ViewBinding binding;
    public final SelectShareDialog dialog;
    @Override
    public void m(View view) {
        dialog.onViewClicked(view);
    }

    public SelectShareDialogClickTwo(SelectShareDialog_ViewBinding binding, SelectShareDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
}
