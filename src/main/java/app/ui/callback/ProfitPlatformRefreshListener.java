/*
 * On pull-to-refresh, resets the profit-platform page number to 1 before reloading, so
 * PlatformRecordCallback treats the reply as a first page and replaces the rows.
 */
package app.ui.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galrator.xiaoxiake.ui.fragment.ProfitPlatformFragment;

public class ProfitPlatformRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProfitPlatformFragment fragment;

    public ProfitPlatformRefreshListener(ProfitPlatformFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ProfitPlatformFragment.setPageNumOf(this.fragment, 1);
        ProfitPlatformFragment.reloadData(this.fragment);
    }
}
