package app.ui.adapter;

import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NewRecord;

import d.b.a.a.a.h_2;
import d.b.a.a.a.j_2;

import java.util.List;

/**
 * One row per NewRecord, showing its title and creation time as given.
 */
public class AnnouncementAdapter extends h_2<NewRecord, j_2> {

    public AnnouncementAdapter(@Nullable List<NewRecord> data) {
        super(R.layout.item_rv_announcement, data);
    }

    @Override
    public void convert(j_2 helper, NewRecord item) {
        helper.a(R.id.tv_message_title, item.getTitle());
        helper.a(R.id.tv_message_time, item.getCreateTime());
    }
}
