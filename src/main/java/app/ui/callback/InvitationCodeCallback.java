/*
 * Handles the server's answer to an invitation-code check. When the code is accepted, it replaces
 * the fragment's screen with the referrer confirmation screen; otherwise it shows the server's
 * message.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.CheckInvitationCodeBean;
import com.galrator.xiaoxiake.ui.fragment.ConfirmReferrerInfoFragment;
import com.galrator.xiaoxiake.ui.fragment.InvitationCodeInputFragment;

import app.net.ResultCallback;
import app.net.MessageHelper;
import app.share.FragmentUtil;
import app.util.ToastUtils;

public class InvitationCodeCallback implements ResultCallback<CheckInvitationCodeBean> {
    public final InvitationCodeInputFragment fragment;

    @Override
    public void onError(String str) {
        // Network and parse failures go to the shared MessageHelper, which receives this callback
        // together with the error text.
        MessageHelper.showMessage(this, str);
    }

    @Override
    public void onSuccess(CheckInvitationCodeBean checkInvitationCodeBean) {
        // Only status 1 counts as accepted. Any other value toasts the bean's msg and leaves the
        // input screen in place.
        if (checkInvitationCodeBean.getStatus() == 1) {
            // The whole bean goes to the next fragment, which is placed into R.id.frame_layout of
            // the host activity. This expects the input fragment to still be attached, because
            // getActivity() is dereferenced.
            FragmentUtil.replaceFragment(this.fragment.getActivity().getSupportFragmentManager(), R.id.frame_layout, ConfirmReferrerInfoFragment.newInstance(checkInvitationCodeBean));
        } else {
            ToastUtils.showShort(checkInvitationCodeBean.getMsg());
        }
    }

    public InvitationCodeCallback(InvitationCodeInputFragment invitationCodeInputFragment) {
        this.fragment = invitationCodeInputFragment;
    }
}
