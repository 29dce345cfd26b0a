/*
 * On click, writes false to the new-login preference through a PrefsHelper obtained with the
 * dialog's context. The dialog is dismissed only after that write.
 */
package app.dialog.listener;

import android.view.View;

import com.galrator.xiaoxiake.ui.dialog.NewAgreementDialog;

import app.util.PrefsHelper;

public class NewAgreementDialogClickListener implements View.OnClickListener {
    public final NewAgreementDialog dialog;

    public NewAgreementDialogClickListener(NewAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrefsHelper.getInstance(NewAgreementDialog.getDialogContext(dialog)).setNewLogin(false);
        dialog.dismiss();
    }
}
