/*
 * Relays debounced clicks from a login-screen view to the screen's uiClick along with that view,
 * keeping the click response inside the screen's single handler.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;
import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity_ViewBinding;

public class CodeLoginViewClickListener extends DebouncingOnClickListener
{
    public final CodeLoginActivity_ViewBinding binding;
    public final CodeLoginActivity activity;

    public CodeLoginViewClickListener(CodeLoginActivity_ViewBinding binding, CodeLoginActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v)
    {
        // The debouncing parent drops fast repeat clicks, so a double tap does not trigger uiClick
        // twice.
        activity.uiClick(v);
    }

}
