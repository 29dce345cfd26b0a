/*
 * Forwards back-key presses on a dialog to the owning BaseDialog, which decides whether the press
 * is consumed.
 */
package app.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.galrator.lib.base.BaseDialog;

public class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final BaseDialog dialog;


    public DialogKeyListener(BaseDialog dialog) {
        this.dialog = dialog;
    }



    @Override
    public boolean onKey(DialogInterface i, int keyCode, KeyEvent event) {
        // Only the down event of the back key is forwarded, so each press reaches the dialog once;
        // other keys return false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return dialog.onDialogKey(i, keyCode, event);
        }
        return false;
    }
}
