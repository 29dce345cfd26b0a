/*
 * Applies a page of platform records to the profit-platform fragment's list. It stops the refresh
 * spinner, replaces or appends rows depending on the current page number, and sets the adapter's
 * load-more state.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.PlatformRecordBean;
import com.galrator.xiaoxiake.ui.fragment.ProfitPlatformFragment;

import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

public class PlatformRecordCallback implements ResultCallback<List<PlatformRecordBean>> {
    public final ProfitPlatformFragment fragment;

    public PlatformRecordCallback(ProfitPlatformFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<PlatformRecordBean> list) {
        if (this.fragment.slRefresh.isRefreshing()) {
            this.fragment.slRefresh.setRefreshing(false);
        }

        if (list != null) {
            // Page numbers of 1 or below, including the 0 set on a tab change, count as a first
            // page, so the rows replace the list rather than append to it.
            if (ProfitPlatformFragment.getPageNum(this.fragment) <= 1) {
                ProfitPlatformFragment.getAdapterOf(this.fragment).setNewData(list);
            } else {
                ProfitPlatformFragment.getAdapterOf(this.fragment).addData(list);
            }

            // Fewer rows than pageSize, for example 12 of 20, marks the list as ended.
            if (list.size() < ProfitPlatformFragment.pageSize) {
                ProfitPlatformFragment.getAdapterOf(this.fragment).loadMoreEnd();
            } else {
                ProfitPlatformFragment.getAdapterOf(this.fragment).loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        ProfitPlatformFragment.getAdapterOf(this.fragment).loadMoreFail();
    }
}
