/*
 * Receives one page of messages and writes it into the fragment's message adapter, then sets the
 * adapter's load-more footer. The isLoadMore flag is fixed at construction and picks whether the
 * page replaces the list or is appended to it, so each request needs its own instance with the
 * matching flag.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.MessageBean;
import com.galrator.xiaoxiake.ui.fragment.MessageFragment;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * Fills the message list of {@link MessageFragment}, either replacing the data
 * or appending it when loading more.
 */
public class MessageLoadCallback implements ResultCallback<ApiResponse<List<MessageBean>>> {

    public final MessageFragment fragment;
    public final boolean isLoadMore;

    public MessageLoadCallback(MessageFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(ApiResponse<List<MessageBean>> response) {
        // Stops the pull-to-refresh spinner whether this request came from a pull or from
        // load-more.
        if (fragment.srlMsg.isRefreshing()) {
            fragment.srlMsg.setRefreshing(false);
        }
        // A null data list leaves both the adapter and the load-more state untouched. An empty
        // list still goes through: it replaces or extends nothing, and because its length is below
        // the page size it ends load-more.
        if (response.getData() != null) {
            if (isLoadMore) {
                MessageFragment.getAdapter(fragment).addData(response.getData());
            } else {
                MessageFragment.getAdapter(fragment).setNewData(response.getData());
            }
            // A page shorter than the page size means there is nothing more to load
            if (response.getData().size() < MessageFragment.getPageSize(fragment)) {
                MessageFragment.getAdapter(fragment).loadMoreEnd();
            } else {
                // A full page keeps load-more open for the next scroll. For example, with a page
                // size of 20, a page of 20 items keeps it open and a page of 7 ends it.
                MessageFragment.getAdapter(fragment).loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (fragment.srlMsg.isRefreshing()) {
            fragment.srlMsg.setRefreshing(false);
        }
        // The footer is marked as failed on every error, including errors from a plain refresh.
        MessageFragment.getAdapter(fragment).loadMoreFail();
        ToastUtils.showShort(msg);
    }
}
