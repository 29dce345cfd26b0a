/*
 * Works out which page of share-money rows to request next from the adapter's row count, then
 * triggers the reload.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.ui.fragment.ShareMoneyFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ShareMoneyLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ShareMoneyFragment fragment;

    public ShareMoneyLoadMoreListener(ShareMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The row count is divided by the page size and rounded down: 25 rows with page size 10
        // gives 2. nextPageNum then runs before reloadShareData.
        ShareMoneyFragment.setPageNumOf(this.fragment, ShareMoneyFragment.getShareAdapter(this.fragment).getData().size() / ShareMoneyFragment.getPageSize(this.fragment));
        ShareMoneyFragment.nextPageNum(this.fragment);
        ShareMoneyFragment.reloadShareData(this.fragment);
    }
}
