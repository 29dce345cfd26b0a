/*
 * Forwards clicks on the referrer confirmation screen's bound views to the fragment's onClick
 * handler. The ButterKnife debouncing base class calls doClick, so the fragment sees the click
 * only after the base class has filtered it.
 */
package app.ui.callback;

import android.view.View;

import com.galrator.xiaoxiake.ui.fragment.ConfirmReferrerInfoFragment;
import com.galrator.xiaoxiake.ui.fragment.ConfirmReferrerInfoFragment_ViewBinding;

public class ConfirmReferrerClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final ConfirmReferrerInfoFragment fragment;
    public final ConfirmReferrerInfoFragment_ViewBinding binding;

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the fragment must tell the buttons apart by
        // the view itself.
        this.fragment.onClick(view);
    }

    public ConfirmReferrerClickListener(ConfirmReferrerInfoFragment_ViewBinding confirmReferrerInfoFragment_ViewBinding, ConfirmReferrerInfoFragment confirmReferrerInfoFragment) {
        this.binding = confirmReferrerInfoFragment_ViewBinding;
        this.fragment = confirmReferrerInfoFragment;
    }
}
