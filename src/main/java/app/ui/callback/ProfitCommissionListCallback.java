package app.ui.callback;

import com.galrator.xiaoxiake.data.MyCommissionItemData;
import com.galrator.xiaoxiake.ui.fragment.ProfitCommissionFragment;

import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * Fills the commission list of {@link ProfitCommissionFragment}.
 *
 * onSuccess: stops refresh animation, populates adapter with new or appended data,
 * handles loadMoreEnd/loadMoreComplete based on data size vs PAGE_SIZE.
 * onError: stops refresh, calls loadMoreFail if pageNum > 1, shows error toast.
 */
public class ProfitCommissionListCallback implements ResultCallback<List<MyCommissionItemData>> {

    public final ProfitCommissionFragment fragment;

    public ProfitCommissionListCallback(ProfitCommissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<MyCommissionItemData> commissions) {
        if (fragment.slRefresh.isRefreshing()) {
            fragment.slRefresh.setRefreshing(false);
        }
        if (commissions != null) {
            // A pageNum of 0 also counts as a first page and replaces the list.
            if (ProfitCommissionFragment.getPageNum(fragment) <= 1) {
                ProfitCommissionFragment.getAdapter(fragment).setNewData(commissions);
            } else {
                ProfitCommissionFragment.getAdapter(fragment).addData(commissions);
            }
            // With PAGE_SIZE 20, a full page of 20 keeps load-more open, and a later empty page
            // then ends it.
            if (commissions.size() < ProfitCommissionFragment.PAGE_SIZE) {
                ProfitCommissionFragment.getAdapter(fragment).loadMoreEnd();
            } else {
                ProfitCommissionFragment.getAdapter(fragment).loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (fragment.slRefresh.isRefreshing()) {
            fragment.slRefresh.setRefreshing(false);
        }
        // A first-page failure is not a load-more, so only later pages mark load-more as failed.
        if (ProfitCommissionFragment.getPageNum(fragment) > 1) {
            ProfitCommissionFragment.getAdapter(fragment).loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }
}
