/*
 * Fills the share-money list from a page of server results. Both paths stop the pull-to-refresh
 * spinner. On success it either replaces or extends the adapter data and sets the load-more state;
 * on error it toasts and marks load-more as failed.
 */
package app.ui.callback;

import app.net.ResultCallback;
import app.util.ToastUtils;
import com.galrator.xiaoxiake.data.ShareMoneyInfo;
import com.galrator.xiaoxiake.ui.fragment.ShareMoneyFragment;

import java.util.List;

public class ShareMoneyListCallback implements ResultCallback<List<ShareMoneyInfo>> {
    public final ShareMoneyFragment fragment;

    @Override
    public void onError(String str) {
        if (this.fragment.srlShare.isRefreshing()) {
            this.fragment.srlShare.setRefreshing(false);
        }
        ToastUtils.showShort(str);
        // Marking load-more as failed lets the adapter offer a retry at the bottom of the list.
        ShareMoneyFragment.getShareAdapter(this.fragment).loadMoreFail();
    }

    @Override
    public void onSuccess(List<ShareMoneyInfo> list) {
        if (this.fragment.srlShare.isRefreshing()) {
            this.fragment.srlShare.setRefreshing(false);
        }
        // A null list stops only the spinner: the adapter data and its load-more state stay as
        // they were.
        if (list != null) {
            // Page 1 or lower replaces the list, as on a fresh refresh; later pages are appended
            // after the rows already shown.
            if (ShareMoneyFragment.getPageNum(this.fragment) > 1) {
                ShareMoneyFragment.getShareAdapter(this.fragment).addData(list);
            } else {
                ShareMoneyFragment.getShareAdapter(this.fragment).setNewData(list);
            }
            // A short page means the server has no more data. With a page size of 10, a 7-item
            // page calls loadMoreEnd, while 10 items keeps load-more open through
            // loadMoreComplete.
            if (list.size() < ShareMoneyFragment.getPageSize(this.fragment)) {
                ShareMoneyFragment.getShareAdapter(this.fragment).loadMoreEnd();
            } else {
                ShareMoneyFragment.getShareAdapter(this.fragment).loadMoreComplete();
            }
        }
    }

    public ShareMoneyListCallback(ShareMoneyFragment shareMoneyFragment) {
        this.fragment = shareMoneyFragment;
    }
}
