package app.ui.callback;

import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.ui.fragment.OrderDetailFragment;

import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * Fills the order list of {@link OrderDetailFragment}, either replacing the data
 * or appending it when loading more.
 */
public class OrderDetailCallback implements ResultCallback<List<OrderBean>> {

    public final OrderDetailFragment fragment;
    public final boolean isLoadMore;

    public OrderDetailCallback(OrderDetailFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(List<OrderBean> result) {
        // The spinner is stopped before the result is checked, so it ends even for a null or empty
        // result.
        if (fragment.srlOrderDetail.isRefreshing()) {
            fragment.srlOrderDetail.setRefreshing(false);
        }
        if (result != null) {
            // An empty page changes nothing, so a refresh that returns no orders leaves the
            // previous list on screen. No load-more end or complete state is set here.
            if (result.size() > 0) {
                if (isLoadMore) {
                    OrderDetailFragment.getAdapter(fragment).addData(result);
                } else {
                    OrderDetailFragment.getAdapter(fragment).setNewData(result);
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (fragment.srlOrderDetail.isRefreshing()) {
            fragment.srlOrderDetail.setRefreshing(false);
        }
        // A failed load-more gives back its page, so the next scroll asks for it again.
        if (isLoadMore) {
            OrderDetailFragment.setPageIndex(fragment, OrderDetailFragment.getPageIndex(fragment) - 1);
        }
        ToastUtils.showShort(msg);
    }
}
