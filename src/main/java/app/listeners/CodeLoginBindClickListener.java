package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;
import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity_ViewBinding;

/**
 * Passes the view unchanged to CodeLoginActivity.uiClick; it behaves the same as
 * CodeLoginViewClickListener.
 */
public class CodeLoginBindClickListener extends b_2
{
    public final CodeLoginActivity_ViewBinding binding;
    public final CodeLoginActivity activity;

    public CodeLoginBindClickListener(CodeLoginActivity_ViewBinding binding, CodeLoginActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void m(View v)
    {
        activity.uiClick(v);
    }

}
