/*
 * Passes debounced clicks on the invitation-code input screen's bound views to the fragment's
 * onViewClicked, so all button handling stays in the fragment.
 */
package app.ui.callback;

import android.view.View;

import com.galrator.xiaoxiake.ui.fragment.InvitationCodeInputFragment;
import com.galrator.xiaoxiake.ui.fragment.InvitationCodeInputFragment_ViewBinding;

public class InvitationCodeClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final InvitationCodeInputFragment_ViewBinding binding;
    public final InvitationCodeInputFragment fragment;

    @Override
    public void doClick(View view) {
        // The raw view is forwarded unchanged; the fragment decides what happens based on which
        // view was clicked.
        this.fragment.onViewClicked(view);
    }

    public InvitationCodeClickListener(InvitationCodeInputFragment_ViewBinding invitationCodeInputFragment_ViewBinding, InvitationCodeInputFragment invitationCodeInputFragment) {
        this.binding = invitationCodeInputFragment_ViewBinding;
        this.fragment = invitationCodeInputFragment;
    }
}
