/*
 * Forwards debounced clicks on a settings-screen view to the screen's onViewClicked with the
 * clicked view, so the screen can decide the response.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.SettingActivity;
import com.galrator.xiaoxiake.ui.activity.SettingActivity_ViewBinding;

public class SettingClickListener extends DebouncingOnClickListener
{
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // Quick repeat clicks are filtered by the debouncing base class first.
        activity.onViewClicked(v);
    }

}
