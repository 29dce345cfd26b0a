/*
 * Turns the adapter's load-more request into the next announcements request.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.AnnouncementFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AnnouncementLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final AnnouncementFragment fragment;

    public AnnouncementLoadMoreListener(AnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is derived from the rows already shown rather than kept as a running count: 30
        // rows with page size 10 gives 3. takeNextPage and the load-more request then run in that
        // order.
        AnnouncementFragment.setPage(this.fragment, AnnouncementFragment.getMessageAdapter(this.fragment).getData().size() / AnnouncementFragment.getPageSize(this.fragment));
        AnnouncementFragment.takeNextPage(this.fragment);
        AnnouncementFragment.loadMessages(this.fragment, true, true);
    }
}
