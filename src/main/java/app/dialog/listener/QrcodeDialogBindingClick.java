/*
 * Turns a debounced click on a bound QR code dialog view into a call to
 * QrcodeDialog.onViewClicked. That handler takes no argument, so the clicked view is not passed
 * on.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.QrcodeDialog;
import com.galrator.xiaoxiake.ui.dialog.QrcodeDialog_ViewBinding;

public class QrcodeDialogBindingClick extends DebouncingOnClickListener {
    public final QrcodeDialog_ViewBinding binding;
    public final QrcodeDialog dialog;

    public QrcodeDialogBindingClick(QrcodeDialog_ViewBinding binding, QrcodeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
