/*
 * Binds each NewRecord to one row of the item_rv_announcement layout. BaseQuickAdapter inflates
 * the row and calls convert for each item shown, and only the title and creation time are filled
 * in.
 */
package app.ui.adapter;

import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NewRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnnouncementAdapter extends BaseQuickAdapter<NewRecord, BaseViewHolder> {

    public AnnouncementAdapter(@Nullable List<NewRecord> data) {
        super(R.layout.item_rv_announcement, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewRecord item) {
        helper.setText(R.id.tv_message_title, item.getTitle());
        helper.setText(R.id.tv_message_time, item.getCreateTime());
    }
}
