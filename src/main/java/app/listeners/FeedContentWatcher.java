package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.galrator.xiaoxiake.ui.activity.FeedBackActivity;

/**
 * Shows how many characters of the feedback are typed, out of the 200 the field takes.
 */
public class FeedContentWatcher implements TextWatcher {
    public final FeedBackActivity activity;

    public FeedContentWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.tvFeedNumber.setText(s.length() + "/200");
    }
}
