/*
 * Applies a combined statistics-plus-records result to the profit-platform screen. After stopping
 * the refresh spinner, it sets the period title and the settled-amount text from the statistics.
 * It then replaces the list with the records and sets the load-more state. Errors show a toast and
 * put the adapter into its load-more failure state.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.PlatformRecordBean;
import com.galrator.xiaoxiake.data.PlatformStatisticsBean;
import com.galrator.xiaoxiake.data.PlatformSubsidyBean;
import com.galrator.xiaoxiake.ui.fragment.ProfitPlatformFragment;

import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

public class PlatformSubsidyCallback implements ResultCallback<PlatformSubsidyBean> {
    public final ProfitPlatformFragment fragment;

    public PlatformSubsidyCallback(ProfitPlatformFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String msg) {
        if (this.fragment.slRefresh.isRefreshing()) {
            this.fragment.slRefresh.setRefreshing(false);
        }

        ToastUtils.showShort(msg);
        ProfitPlatformFragment.getAdapterOf(this.fragment).loadMoreFail();
    }

    @Override
    public void onSuccess(PlatformSubsidyBean subsidyBean) {
        if (this.fragment.slRefresh.isRefreshing()) {
            this.fragment.slRefresh.setRefreshing(false);
        }

        PlatformStatisticsBean statisticsBean = subsidyBean.getPlatformStatisticsBean();
        String deadline = this.fragment.getString(R.string.time_deadline);
        // For any time type other than the default, the title is the period text from the
        // statistics. For the default type it is the fixed deadline string.
        String timeTitle = ProfitPlatformFragment.getTimeType(this.fragment) != ProfitPlatformFragment.defaultTimeType ? statisticsBean.getTime() : deadline;
        this.fragment.tvTimeTitle.setText(timeTitle);

        // The amount is divided by 100 as a float and appended to the heading, so 12345 shows as
        // 123.45.
        String tvTitle = this.fragment.getResources().getString(R.string.profit_settle_head) + statisticsBean.getAmount() / 100.0F;
        this.fragment.tvSettle.setText(tvTitle);

        List<PlatformRecordBean> recordBeans = subsidyBean.getPlatformRecordBean();

        ProfitPlatformFragment.getAdapterOf(this.fragment).setNewData(recordBeans);
        if (recordBeans.size() < ProfitPlatformFragment.pageSize) {
            ProfitPlatformFragment.getAdapterOf(this.fragment).loadMoreEnd();
        } else {
            ProfitPlatformFragment.getAdapterOf(this.fragment).loadMoreComplete();
        }
    }
}
