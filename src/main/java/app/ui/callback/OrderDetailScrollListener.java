package app.ui.callback;

import android.support.v7.widget.RecyclerView;

import com.galrator.xiaoxiake.ui.fragment.OrderDetailFragment;

/**
 * Loads the next page of orders once the list is scrolled to the bottom.
 */
public class OrderDetailScrollListener extends RecyclerView.OnScrollListener {

    public final OrderDetailFragment fragment;

    public OrderDetailScrollListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Runs on every scroll state change that finds the list at the bottom. The page index is
        // advanced before the load starts; OrderDetailCallback moves it back if that load fails.
        if (fragment.isAtBottom(recyclerView)) {
            OrderDetailFragment.setPageIndex(fragment, OrderDetailFragment.getPageIndex(fragment) + 1);
            fragment.loadOrders(true, true);
        }
    }
}
