/*
 * Dispatches taps on the buttons inside a tweet row. The like button acts on every tap. All other
 * buttons share a one-second throttle kept in the fragment, record the tapped row as selected,
 * then open the comment dialog or start a share or save through the fragment's shareTweet.
 */
package app.ui.callback;

import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.TweetsBean;
import com.galrator.xiaoxiake.ui.dialog.TweetsCommentDialog;
import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TweetsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TweetsFragment fragment;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stays false; it serves as the false branch of the comment flag below.
        boolean z = false;
        // The row's bean is read from the adapter at the tapped position before the button is
        // identified.
        TweetsBean tweetsBean = (TweetsBean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_like_img) {
            // The new like state is the opposite of the current one: is_like 1 sends 0, any other
            // value sends 1. The view and position are passed on so the reply can update that row.
            TweetsFragment.requestTweetActionFor(this.fragment, tweetsBean.getId(), tweetsBean.getIs_like() == 1 ? 0 : 1, view, position);
        } else if (System.currentTimeMillis() - TweetsFragment.getLastId(this.fragment) >= 1000) {
            // Ignore repeated clicks within one second
            TweetsFragment.setLastId(this.fragment, System.currentTimeMillis());
            // The selected position is stored before any dialog opens, so later fragment code can
            // know which row started the action.
            TweetsFragment.setSelectedPosition(this.fragment, position);
            switch (view.getId()) {
                case R.id.iv_comment_img:
                    // The last argument is true only when the tweet's is_comment is 1.
                    TweetsCommentDialog.showDialog(this.fragment.getFragmentManager(), tweetsBean.getId(), tweetsBean.getComment_num(), tweetsBean.getIs_comment() == 1 ? true : z);
                    return;
                case R.id.iv_share_friend:
                    this.fragment.shareTweet(tweetsBean, true, false, false, view, position);
                    return;
                case R.id.iv_share_time_line:
                    // Same as sharing to a friend except that the third flag is true.
                    this.fragment.shareTweet(tweetsBean, true, false, true, view, position);
                    return;
                case R.id.tv_save_code:
                    // The two save actions pass a null view; the save-code action differs from the
                    // save-image action only in its second flag.
                    this.fragment.shareTweet(tweetsBean, false, true, false, null, position);
                    return;
                case R.id.tv_save_img:
                    this.fragment.shareTweet(tweetsBean, false, false, false, null, position);
                    return;
                default:
                    return;
            }
        }
    }

    public TweetsItemChildClickListener(TweetsFragment tweetsFragment) {
        this.fragment = tweetsFragment;
    }
}
