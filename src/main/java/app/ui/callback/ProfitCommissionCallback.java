/*
 * Takes the combined statistics and first page of commission items and fills the fragment's header
 * and list. The header shows a deadline text on the default tab and the server's time string on
 * any other tab, followed by the settled and unsettled totals converted from cents. The list data
 * always replaces the adapter's contents, and the length of the page decides whether load-more
 * stays open.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.CommissionStatisticsBean;
import com.galrator.xiaoxiake.data.MyCommissionItemData;
import com.galrator.xiaoxiake.data.ProfitCommissionBean;
import com.galrator.xiaoxiake.ui.fragment.ProfitCommissionFragment;

import app.net.ResultCallback;
import app.share.FormatUtil;
import app.util.ToastUtils;

import java.util.List;

/**
 * Shows the combined statistics and commission items in {@link ProfitCommissionFragment}.
 *
 * onSuccess: updates tvTimeTitle (with tab-specific time string), tvSettle, tvUnsettle,
 * and loads the adapter data from bean.getDataList(). Handles loadMoreEnd/loadMoreComplete.
 * onError: shows error toast.
 */
public class ProfitCommissionCallback implements ResultCallback<ProfitCommissionBean> {

    public final ProfitCommissionFragment fragment;

    public ProfitCommissionCallback(ProfitCommissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(ProfitCommissionBean bean) {
        CommissionStatisticsBean commissionStatisticsBean = bean.getCommissionStatisticsBean();
        commissionStatisticsBean.getInfo();
        String tStr = fragment.getString(R.string.time_deadline);
        // Only the default tab keeps the localized deadline text. Every other tab type shows the
        // time string that came with the statistics.
        if (ProfitCommissionFragment.getTabType(fragment) != ProfitCommissionFragment.DEFAULT_TAB_INDEX) {
            tStr = commissionStatisticsBean.getTime();
        }
        fragment.tvTimeTitle.setText(tStr);
        // Amounts come in cents
        fragment.tvSettle.setText(fragment.getString(R.string.profit_settle_head) + FormatUtil.formatTwoDecimals(commissionStatisticsBean.getInfo().getSettle() / 100.0f));
        // For example, an unsettled value of 12345 cents becomes 123.45, which is formatted to two
        // decimals and placed after the localized head text.
        fragment.tvUnsettle.setText(fragment.getString(R.string.profit_unsettle_head) + FormatUtil.formatTwoDecimals(commissionStatisticsBean.getInfo().getUnsettle() / 100.0f));
        List<MyCommissionItemData> dataList = bean.getDataList();
        ProfitCommissionFragment.getAdapter(fragment).setNewData(dataList);
        // With a PAGE_SIZE of 10, for example, a list of 4 items ends load-more, while a list of
        // 10 keeps it open for the next request.
        if (dataList.size() < ProfitCommissionFragment.PAGE_SIZE) {
            ProfitCommissionFragment.getAdapter(fragment).loadMoreEnd();
        } else {
            ProfitCommissionFragment.getAdapter(fragment).loadMoreComplete();
        }
    }
}
