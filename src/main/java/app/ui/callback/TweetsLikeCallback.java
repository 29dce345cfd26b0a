/*
 * Applies a confirmed like or unlike to one tweet row. It updates the bean's count and state in
 * the adapter data in place, then redraws the tapped like button's icon and count directly,
 * without refreshing the whole list.
 */
package app.ui.callback;

import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.TweetsBean;
import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.net.MessageHelper;
import app.util.FormatUtils;
import app.util.ToastUtils;

public class TweetsLikeCallback implements ResultCallback<ApiResponse> {
    public final TweetsFragment fragment;
    /**
     * The state that was requested, 1 for liked and 0 for not liked. It decides whether the count
     * goes up or down.
     */
    public final int isLike;
    public final int position;
    public final View view;

    @Override
    public void onError(String str) {
        MessageHelper.showMessage(this, str);
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        if (apiResponse.success()) {
            // The bean is looked up again at the stored position, so the adapter data must not
            // have been reordered or reloaded since the tap.
            int like_num = ((TweetsBean) TweetsFragment.getAdapter(this.fragment).getData().get(this.position)).getLike_num();
            // The count moves by one in the requested direction: like_num 9 with isLike 1 becomes
            // 10, and with isLike 0 becomes 8.
            if (this.isLike == 1) {
                like_num++;
            } else {
                like_num--;
            }
            ((TweetsBean) TweetsFragment.getAdapter(this.fragment).getData().get(this.position)).setLike_num(like_num);
            ((TweetsBean) TweetsFragment.getAdapter(this.fragment).getData().get(this.position)).setIs_like(this.isLike);
            // The clicked view must be a TextView, because both the icon and the count text are
            // drawn on it.
            TextView textView = (TextView) this.view;
            // The icon follows the stored is_like, with 0 showing the unliked image, and is set at
            // 50 by 50. The count text is formatted through FormatUtils.
            TweetsFragment.getAdapter(this.fragment).setIconDrawable(textView, ((TweetsBean) TweetsFragment.getAdapter(this.fragment).getData().get(this.position)).getIs_like() == 0 ? R.mipmap.ic_tweets_like_false : R.mipmap.ic_tweets_like_true, 50, 50);
            textView.setText(FormatUtils.formatCount(((TweetsBean) TweetsFragment.getAdapter(this.fragment).getData().get(this.position)).getLike_num()));
        } else {
            // A failed response toasts the server's msg and leaves the count and icon unchanged.
            ToastUtils.showShort(apiResponse.getMsg());
        }
    }

    public TweetsLikeCallback(TweetsFragment tweetsFragment, int position, int isLike, View view) {
        this.fragment = tweetsFragment;
        this.position = position;
        this.isLike = isLike;
        this.view = view;
    }
}
