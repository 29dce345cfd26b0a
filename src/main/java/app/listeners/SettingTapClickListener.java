/*
 * Passes debounced taps on a settings-screen view to the screen's onViewClicked along with the
 * tapped view, so all the screen's click handling lives in one method.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.SettingActivity;
import com.galrator.xiaoxiake.ui.activity.SettingActivity_ViewBinding;

public class SettingTapClickListener extends DebouncingOnClickListener
{
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingTapClickListener(SettingActivity_ViewBinding binding, SettingActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // The base class drops rapid follow-up taps, so onViewClicked runs once per burst.
        activity.onViewClicked(v);
    }

}
