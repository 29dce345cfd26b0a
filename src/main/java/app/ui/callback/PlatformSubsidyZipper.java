/*
 * Combines the statistics result and the record list into one PlatformSubsidyBean, in the shape of
 * an RxJava BiFunction that pairs two streams. The fragment reference is stored, but apply does
 * not use it.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.PlatformRecordBean;
import com.galrator.xiaoxiake.data.PlatformStatisticsBean;
import com.galrator.xiaoxiake.data.PlatformSubsidyBean;
import com.galrator.xiaoxiake.ui.fragment.ProfitPlatformFragment;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class PlatformSubsidyZipper implements BiFunction<PlatformStatisticsBean, List<PlatformRecordBean>, PlatformSubsidyBean> {
    public final ProfitPlatformFragment fragment;

    public PlatformSubsidyZipper(ProfitPlatformFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public PlatformSubsidyBean apply(PlatformStatisticsBean statisticsBean, List<PlatformRecordBean> recordBeans) {
        return new PlatformSubsidyBean(statisticsBean, recordBeans);
    }
}
