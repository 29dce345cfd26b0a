package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.SettingActivity;
import com.galrator.xiaoxiake.ui.activity.SettingActivity_ViewBinding;

/**
 * Same forwarding as SettingClickListener: the view goes unchanged to
 * SettingActivity.onViewClicked.
 */
public class SettingTapClickListener extends b_2
{
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingTapClickListener(SettingActivity_ViewBinding binding, SettingActivity activity)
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
