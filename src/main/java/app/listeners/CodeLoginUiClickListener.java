/*
 * Forwards debounced clicks on a login-screen view to the screen's uiClick and passes the clicked
 * view, so the screen decides what the click does.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;
import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity_ViewBinding;

public class CodeLoginUiClickListener extends DebouncingOnClickListener
{
    public final CodeLoginActivity_ViewBinding binding;
    public final CodeLoginActivity activity;

    public CodeLoginUiClickListener(CodeLoginActivity_ViewBinding binding, CodeLoginActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // Taps that follow too quickly after a previous one are filtered by the base class, so
        // uiClick runs once per burst.
        activity.uiClick(v);
    }

}
