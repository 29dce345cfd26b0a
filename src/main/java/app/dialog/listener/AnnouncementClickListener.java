/*
 * Routes debounced clicks to AnnouncementDialog.onViewClicked, which takes no argument, so the
 * clicked view is not passed on.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.AnnouncementDialog;
import com.galrator.xiaoxiake.ui.dialog.AnnouncementDialog_ViewBinding;

public class AnnouncementClickListener extends DebouncingOnClickListener {
    public final AnnouncementDialog_ViewBinding binding;
    public final AnnouncementDialog dialog;

    public AnnouncementClickListener(AnnouncementDialog_ViewBinding binding, AnnouncementDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Butter Knife calls this only from its debounced onClick, which drops further clicks until
     * the main thread runs again.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked();
    }
}
