/*
 * Carries the result of a request about one message back to the message list. It remembers which
 * row and bean the request was for, so the fragment can update that row when the reply arrives.
 */
package app.ui.callback;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;
import com.galrator.xiaoxiake.data.MessageBean;
import com.galrator.xiaoxiake.ui.fragment.MessageFragment;

/**
 * The callback is implemented raw, so the success payload arrives as Object and is cast to
 * ApiResponse in onSuccess.
 */
public final class MessageItemCallback implements ResultCallback {
    private final int position;
    private final MessageBean messageBean;
    private final MessageFragment fragment;

    public MessageItemCallback(MessageFragment messageFragment, int i, MessageBean messageBean) {
        this.fragment = messageFragment;
        // The adapter index is captured when the request is made; the fragment receives this
        // index, not a fresh lookup.
        this.position = i;
        this.messageBean = messageBean;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.fragment.onReadResult(this.position, this.messageBean, (ApiResponse) obj);
    }

    @Override
    public void onError(String str) {
        MessageHelper.showMessage(this, str);
    }
}
