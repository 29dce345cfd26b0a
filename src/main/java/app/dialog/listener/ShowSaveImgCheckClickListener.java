/*
 * Toggles one checkbox row in ShowSaveImgDialog and records the new state. A row with non-empty
 * text writes that text into the dialog's image-URL list when checked, or an empty string when
 * unchecked. A row with empty text sets the save-original flag instead.
 */
package app.dialog.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.galrator.xiaoxiake.ui.dialog.ShowSaveImgDialog;

public class ShowSaveImgCheckClickListener implements View.OnClickListener {
    public final ShowSaveImgDialog dialog;
    public final CheckBox checkBox;
    public final String text;
    public final int index;

    public ShowSaveImgCheckClickListener(ShowSaveImgDialog dialog, CheckBox checkBox, String text, int index) {
        this.dialog = dialog;
        this.checkBox = checkBox;
        this.text = text;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(!checkBox.isChecked());
        if (!TextUtils.isEmpty(text)) {
            // The slot is overwritten, never removed, so the list keeps its size and index must
            // lie within it.
            ShowSaveImgDialog.getImageUrls(dialog).set(index, checkBox.isChecked() ? text : "");
        } else {
            ShowSaveImgDialog.setSaveOriginal(dialog, checkBox.isChecked());
        }
    }
}
