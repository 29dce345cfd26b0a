/*
 * Passes debounced presses on a login-screen view to the screen's uiClick with the view itself, so
 * one handler on the screen serves this control too.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;
import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity_ViewBinding;

public class CodeLoginPressClickListener extends DebouncingOnClickListener
{
    public final CodeLoginActivity_ViewBinding binding;
    public final CodeLoginActivity activity;

    public CodeLoginPressClickListener(CodeLoginActivity_ViewBinding binding, CodeLoginActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // The base class swallows taps that arrive in quick succession, so uiClick sees a single
        // call for a burst of presses.
        activity.uiClick(v);
    }

}
