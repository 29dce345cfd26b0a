/*
 * Debounced click handler for the confirm-referrer screen. Each click that passes the debounce
 * goes to the fragment's onClick with the clicked view. The view binding reference is kept but not
 * used.
 */
package app.ui.callback;

import android.view.View;

import com.galrator.xiaoxiake.ui.fragment.ConfirmReferrerInfoFragment;
import com.galrator.xiaoxiake.ui.fragment.ConfirmReferrerInfoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ReferrerClickListener extends DebouncingOnClickListener {
    public final ConfirmReferrerInfoFragment_ViewBinding binding;
    public final ConfirmReferrerInfoFragment fragment;

    public ReferrerClickListener(ConfirmReferrerInfoFragment_ViewBinding binding, ConfirmReferrerInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
