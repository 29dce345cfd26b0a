/*
 * An RxJava BiFunction that pairs one statistics result with one commission item list and wraps
 * them in a single ProfitCommissionBean. ProfitCommissionCallback then reads both parts from that
 * bean.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.CommissionStatisticsBean;
import com.galrator.xiaoxiake.data.MyCommissionItemData;
import com.galrator.xiaoxiake.data.ProfitCommissionBean;
import com.galrator.xiaoxiake.ui.fragment.ProfitCommissionFragment;

import java.util.List;

/**
 * Merges the commission statistics and the commission items into a single
 * {@link ProfitCommissionBean}.
 */
public class ProfitCommissionZipper implements io.reactivex.functions.BiFunction<CommissionStatisticsBean, List<MyCommissionItemData>, ProfitCommissionBean> {

    public final ProfitCommissionFragment fragment;

    public ProfitCommissionZipper(ProfitCommissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ProfitCommissionBean apply(CommissionStatisticsBean param1, List<MyCommissionItemData> param2) {
        // Both arguments go into the bean as they are, and the fragment field plays no part in the
        // result.
        return new ProfitCommissionBean(param1, param2);
    }
}
