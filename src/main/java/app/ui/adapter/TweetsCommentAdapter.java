/*
 * Binds tweet comments into item_tweets_comment_layout rows: an avatar loaded from a URL, the
 * commenter's name with an "@" prefix, the comment text, and a formatted timestamp.
 */
package app.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.TweetsCommentBean;

import app.share.DateUtil;
import app.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TweetsCommentAdapter extends BaseQuickAdapter<TweetsCommentBean, BaseViewHolder> {

    public TweetsCommentAdapter(@Nullable List<TweetsCommentBean> data) {
        super(R.layout.item_tweets_comment_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TweetsCommentBean item) {
        ImageUtils.displayUrlCached(mContext, item.getAvator(), (ImageView) helper.getView(R.id.iv_avatar));
        // A null name is shown as "@null" because of string concatenation.
        helper.setText(R.id.tv_name, "@" + item.getWx_name());
        // A null or empty created_at is shown as an empty time instead of being parsed.
        String formatDate = TextUtils.isEmpty(item.getCreated_at()) ? "" : DateUtil.formatTimestamp(DateUtil.parseDate(item.getCreated_at(), null));
        helper.setText(R.id.tv_comment, item.getContent());
        helper.setText(R.id.tv_time, formatDate);

    }


}
