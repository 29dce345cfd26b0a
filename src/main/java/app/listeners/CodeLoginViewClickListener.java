package app.listeners;

import android.view.View;

import app.click.b_2;

import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity;
import com.galrator.xiaoxiake.ui.activity.CodeLoginActivity_ViewBinding;

/**
 * Forwards each view unchanged to CodeLoginActivity.uiClick, which decides what the view means.
 */
public class CodeLoginViewClickListener extends b_2
{
    public final CodeLoginActivity_ViewBinding binding;
    public final CodeLoginActivity activity;

    public CodeLoginViewClickListener(CodeLoginActivity_ViewBinding binding, CodeLoginActivity activity)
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
