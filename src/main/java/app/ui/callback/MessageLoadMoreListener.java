/*
 * Loads the next page of messages when the adapter reaches the end of its list.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.MessageFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final MessageFragment fragment;

    @Override
    public void onLoadMoreRequested() {
        // The page index is derived from the rows already shown, using integer division: 25 rows
        // with a page size of 10 give 2. Then nextPageIndex advances it, and reloadMessages is
        // called with true.
        MessageFragment.setPageIndex(this.fragment, MessageFragment.getAdapter(this.fragment).getData().size() / MessageFragment.getPageSize(this.fragment));
        MessageFragment.nextPageIndex(this.fragment);
        MessageFragment.reloadMessages(this.fragment, true);
    }

    public MessageLoadMoreListener(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }
}
