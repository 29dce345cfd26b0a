package app.dialog.listener;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.dialog.QrcodeDialog;
import com.galrator.xiaoxiake.ui.dialog.QrcodeDialog_ViewBinding;

/**
 * Unlike the other bindings, this one does not pass the clicked view: QrcodeDialog.onViewClicked
 * takes no argument.
 */
public class QrcodeDialogBindingClick extends b_2 {
    public final QrcodeDialog_ViewBinding binding;
    public final QrcodeDialog dialog;

    public QrcodeDialogBindingClick(QrcodeDialog_ViewBinding binding, QrcodeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void m(View view) {
        dialog.onViewClicked();
    }
}
