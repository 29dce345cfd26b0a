/*
 * Receives a page of announcements and feeds it to the fragment's adapter. Load-more replies are
 * appended, and first-page or refresh replies replace the rows. The adapter is then told whether
 * more pages may follow.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.NewRecord;
import com.galrator.xiaoxiake.ui.fragment.AnnouncementFragment;

import app.net.ResultCallback;

import java.util.List;

public class AnnouncementListCallback implements ResultCallback<List<NewRecord>> {
    public final AnnouncementFragment fragment;
    public final boolean loadMore;

    public AnnouncementListCallback(AnnouncementFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(List<NewRecord> list) {
        if (list != null) {
            if (this.loadMore) {
                AnnouncementFragment.getMessageAdapter(this.fragment).addData(list);
            } else {
                AnnouncementFragment.getMessageAdapter(this.fragment).setNewData(list);
            }

            // A page shorter than the page size counts as the last one. With a page size of 10, 7
            // rows end loading, while 10 rows leave room for another request.
            if (list.size() < AnnouncementFragment.getPageSize(this.fragment)) {
                AnnouncementFragment.getMessageAdapter(this.fragment).loadMoreEnd();
            } else {
                AnnouncementFragment.getMessageAdapter(this.fragment).loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(String msg) {
        AnnouncementFragment.getMessageAdapter(this.fragment).loadMoreFail();
    }
}
