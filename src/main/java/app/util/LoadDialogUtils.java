/*
 * Shows and hides one loading dialog fragment, found by the "LOADING" tag so both methods act on
 * the same instance.
 */
package app.util;

import android.support.v4.app.FragmentManager;

import com.galrator.lib.widget.LoadDialog;

public class LoadDialogUtils {

    public static void dismissLoading(FragmentManager fm){
        if (fm.findFragmentByTag("LOADING") != null) {
            LoadDialog loadDialog = (LoadDialog) fm.findFragmentByTag("LOADING");
            // Only a visible dialog is dismissed.
            if(loadDialog.isVisible()){
                loadDialog.dismiss();
            }
        }
    }

    public static void showLoading(FragmentManager fm){
        LoadDialog loadDialog;
        if (fm.findFragmentByTag("LOADING") != null) {
            loadDialog = (LoadDialog) fm.findFragmentByTag("LOADING");
        } else {
            loadDialog = new LoadDialog();
        }
        // An already-added dialog is left alone, so repeated calls don't show it twice.
        if (loadDialog.isAdded()) return;
        loadDialog.setCancelOutside(true);
        loadDialog.show(fm, "LOADING");
    }


}
