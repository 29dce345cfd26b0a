/*
 * Passes a home list result unchanged to the fragment's showGif, and routes any error text to
 * MessageHelper.showMessage with this callback as the source.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.HomeFragment;

import app.net.ResultCallback;
import app.net.MessageHelper;

import java.util.List;

public final class HomeListCallback implements ResultCallback<List> {
    private final HomeFragment fragment;

    public HomeListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List list) {
        fragment.showGif(list);
    }

    @Override
    public void onError(String msg) {
        MessageHelper.showMessage(this, msg);
    }
}
