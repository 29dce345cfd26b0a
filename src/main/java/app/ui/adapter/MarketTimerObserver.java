/*
 * Drives timed updates of a MarketAdapter from an RxJava stream of Long ticks. On subscribe, the
 * Disposable is added to the adapter's collection so the stream can be cancelled through the
 * adapter. Each tick moves every item's server time forward by one and redraws the button state of
 * rows currently on screen. Errors are only logged, and completion does nothing.
 */
package app.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.galrator.xiaoxiake.data.MarketBean;

import com.chad.library.adapter.base.BaseViewHolder;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class MarketTimerObserver implements Observer<Long> {

    public final MarketAdapter adapter;
    public final RecyclerView recyclerView;

    public MarketTimerObserver(MarketAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeping the Disposable in the adapter's collection lets the timer be disposed from
        // there.
        MarketAdapter.getDisposables(adapter).add(d);
    }

    // Advances every item's server time by one tick and refreshes the visible rows.
    @Override
    public void onNext(Long aLong) {
        // Ticks do nothing until at least one view holder has been recorded.
        if (MarketAdapter.getViewHolders(adapter).size() > 0) {
            // Assumes a LinearLayoutManager; any other manager type makes this cast throw.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // The loop bound comes from getItemList, while getItemsForRemove and getItemsForSort
            // are read at the same index, so those lists must be at least as long.
            for (int i = 0; i < MarketAdapter.getItemList(adapter).size(); i++) {
                MarketBean marketBean = MarketAdapter.getItemsForRemove(adapter).get(i);
                MarketBean marketBeanOrigin = MarketAdapter.getItemsForSort(adapter).get(i);
                // The new time is the getItemsForSort item's time plus one, written to the
                // getItemsForRemove item: 1000 becomes 1001.
                marketBean.setServer_time(marketBeanOrigin.getServer_time() + 1);
                // Both ends are inclusive: first 2 and last 5 refresh indices 2 to 5. An empty
                // list gives -1 for both, so no row matches.
                if (i >= firstVisibleItemPosition && i <= lastVisibleItemPosition) {
                    BaseViewHolder holder = MarketAdapter.getViewHolders(adapter).get(i);
                    MarketBean itemData = MarketAdapter.getItemsForUpdate(adapter).get(i);
                    MarketAdapter.updateButtonStateFor(adapter, itemData, holder);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.i("AmountAdapter2", "onError: " + e.getLocalizedMessage());
    }

    @Override
    public void onComplete() {
    }
}
