/*
 * Strips every non-digit character from the field as soon as its text changes.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.galrator.xiaoxiake.ui.activity.FeedBackActivity;

/**
 * Keeps the QQ field to digits: any other character typed or pasted is removed.
 */
public class FeedQqWatcher implements TextWatcher {
    public final FeedBackActivity activity;

    public FeedQqWatcher(FeedBackActivity activity) {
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
        // Walks from the end so that a delete leaves the indexes still to be checked unchanged.
        // Each delete fires this watcher again, and that pass finds only digits.
        for (int i = s.length() - 1; i >= 0; i--) {
            if (!Character.isDigit(s.charAt(i))) {
                s.delete(i, i + 1);
            }
        }
    }
}
