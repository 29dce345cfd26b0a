/*
 * Draws the fragment's unread-message dot once the unread count arrives.
 */
package app.ui.callback;

import android.util.Log;

import com.galrator.xiaoxiake.ui.fragment.MineFragment;

import app.net.ResultCallback;
import app.message.MessageCounter;

public class MineUnreadCallback implements ResultCallback<Integer> {

    public final MineFragment fragment;

    public MineUnreadCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Integer unreadNum) {
        // setDot receives the raw count and the badge text, which is read from MessageCounter when
        // this callback runs.
        fragment.setDot(fragment.tvDot, unreadNum, MessageCounter.getInstance().getMessageBadgeText());
    }

    @Override
    public void onError(String msg) {
        Log.i(MineFragment.getTagName(fragment), "onError: ");
    }
}
