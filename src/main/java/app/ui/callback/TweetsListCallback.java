/*
 * Loads pages of tweets into the fragment's adapter. Both outcomes first stop the pull-to-refresh
 * spinner. A successful response replaces or extends the list depending on the fragment's page
 * index and sets the load-more state; failures toast a message.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.TweetsBean;
import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

public class TweetsListCallback implements ResultCallback<ApiResponse<List<TweetsBean>>> {
    public final TweetsFragment fragment;

    @Override
    public void onError(String str) {
        if (this.fragment.slRefresh.isRefreshing()) {
            this.fragment.slRefresh.setRefreshing(false);
        }
        ToastUtils.showShort(str);
        // loadMoreFail lets the adapter show its retry state at the bottom of the list.
        TweetsFragment.getAdapter(this.fragment).loadMoreFail();
    }

    @Override
    public void onSuccess(ApiResponse<List<TweetsBean>> apiResponse) {
        if (this.fragment.slRefresh.isRefreshing()) {
            this.fragment.slRefresh.setRefreshing(false);
        }
        if (apiResponse.success()) {
            // An index of 1 or lower is treated as a fresh load, which TweetsRefreshListener sets,
            // so the list is replaced; higher indexes append.
            if (TweetsFragment.getPageIndex(this.fragment) <= 1) {
                TweetsFragment.getAdapter(this.fragment).setNewData(apiResponse.getData());
            } else {
                TweetsFragment.getAdapter(this.fragment).addData(apiResponse.getData());
            }
            // A page smaller than the page size means there is nothing more to load. For example,
            // 4 tweets with a page size of 10 calls loadMoreEnd.
            if (apiResponse.getData().size() < TweetsFragment.getPageSize(this.fragment)) {
                TweetsFragment.getAdapter(this.fragment).loadMoreEnd();
            } else {
                TweetsFragment.getAdapter(this.fragment).loadMoreComplete();
            }
        } else {
            // A response that is not marked successful only toasts its msg; the adapter's
            // load-more state is left unchanged.
            ToastUtils.showShort(apiResponse.getMsg());
        }
    }

    public TweetsListCallback(TweetsFragment tweetsFragment) {
        this.fragment = tweetsFragment;
    }
}
