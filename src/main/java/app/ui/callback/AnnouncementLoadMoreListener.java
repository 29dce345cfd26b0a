package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.AnnouncementFragment;

import d.b.a.a.a.h_2;

public class AnnouncementLoadMoreListener implements h_2.e_2 {
    public final AnnouncementFragment fragment;

    public AnnouncementLoadMoreListener(AnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void H() {
        // Rebuilds the page from the rows held, using integer division. For example, 25 rows with
        // page size 10 give page 2 before takeNextPage.
        AnnouncementFragment.setPage(this.fragment, AnnouncementFragment.getMessageAdapter(this.fragment).getData().size() / AnnouncementFragment.getPageSize(this.fragment));
        AnnouncementFragment.takeNextPage(this.fragment);
        AnnouncementFragment.loadMessages(this.fragment, true, true);
    }
}
