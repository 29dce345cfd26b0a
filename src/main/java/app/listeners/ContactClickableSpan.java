/*
 * Clickable text span that forwards taps to the listener it was given. It draws its text in the
 * app's red text colour with no underline, looking up the colour through the activity's resources.
 */
package app.listeners;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.ContactActivity;

public class ContactClickableSpan extends ClickableSpan {

    public final ContactActivity activity;
    public final View.OnClickListener listener;

    public ContactClickableSpan(ContactActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The base call first applies the default link colour and underline, so the two lines
        // after it must come later to override them.
        super.updateDrawState(ds);
        ds.setColor(activity.getResources().getColor(R.color.text_color_red));
        ds.setUnderlineText(false);
    }
}
