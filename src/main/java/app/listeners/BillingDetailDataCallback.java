/*
 * Applies one page of wallet records to BillingDetailActivity's list. The refresh and load-more
 * listeners set the page index before each request. This callback reads that index to decide
 * whether the page replaces or extends the adapter's data, and it stops the swipe-refresh spinner
 * on success and on error.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.WalletRecordBean;
import com.galrator.xiaoxiake.ui.activity.BillingDetailActivity;

import java.util.List;

import app.net.ResultCallback;
import app.util.ToastUtils;

public class BillingDetailDataCallback implements ResultCallback<List<WalletRecordBean>> {
    private final BillingDetailActivity activity;

    public BillingDetailDataCallback(BillingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<WalletRecordBean> result) {
        if (activity.slRefresh.isRefreshing()) {
            activity.slRefresh.setRefreshing(false);
        }
        if (result != null) {
            // A page index of 1 or lower means a fresh load or pull-to-refresh, so the list is
            // replaced; any later page is appended.
            if (BillingDetailActivity.getPageIndex(activity) <= 1) {
                BillingDetailActivity.getAdapter(activity).setNewData(result);
            } else {
                BillingDetailActivity.getAdapter(activity).addData(result);
            }
            // A short page ends paging: for example, 7 records with a page size of 10 calls
            // loadMoreEnd, while a full page of 10 keeps load-more available.
            if (result.size() < BillingDetailActivity.getPageSize(activity)) {
                BillingDetailActivity.getAdapter(activity).loadMoreEnd();
            } else {
                BillingDetailActivity.getAdapter(activity).loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(String message) {
        if (activity.slRefresh.isRefreshing()) {
            activity.slRefresh.setRefreshing(false);
        }
        ToastUtils.showShort(message);
        // A failed first page only shows the toast; the adapter's load-more failure state is set
        // only for later pages.
        if (BillingDetailActivity.getPageIndex(activity) > 1) {
            BillingDetailActivity.getAdapter(activity).loadMoreFail();
        }
    }
}
