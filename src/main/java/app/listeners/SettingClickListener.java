package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.SettingActivity;
import com.galrator.xiaoxiake.ui.activity.SettingActivity_ViewBinding;

/**
 * Forwards each view unchanged to SettingActivity.onViewClicked, which decides what the view
 * means.
 */
public class SettingClickListener extends b_2
{
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void m(View v)
    {
        activity.onViewClicked(v);
    }

}
