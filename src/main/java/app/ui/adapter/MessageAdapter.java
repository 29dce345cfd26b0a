package app.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.MessageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {


    public MessageAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.item_rv_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_message_title, item.getTitle());
        helper.setText(R.id.tv_message_content, item.getContent());

        TextView view = (TextView) helper.getView(R.id.tv_message_time);
        View dotView = helper.getView(R.id.v_dot);
        // An empty or null read_at marks the message unread. Time text is set only for read
        // messages, so an unread row keeps whatever tv_message_time already held.
        if (TextUtils.isEmpty(item.getRead_at())) {
            dotView.setVisibility(View.VISIBLE);
        } else {
            dotView.setVisibility(View.GONE);
            view.setText(item.getRead_at());
        }
    }
}
