/*
 * Pairs a commission statistics object with a list of commission items, both passed in through the
 * constructor; only the list getter substitutes a default.
 */
package com.galrator.xiaoxiake.data;

import java.util.ArrayList;
import java.util.List;

public class ProfitCommissionBean {
    public CommissionStatisticsBean commissionStatisticsBean;
    public List<MyCommissionItemData> dataList;

    public ProfitCommissionBean(CommissionStatisticsBean commissionStatisticsBean, List<MyCommissionItemData> dataList) {
        this.commissionStatisticsBean = commissionStatisticsBean;
        this.dataList = dataList;
    }

    public CommissionStatisticsBean getCommissionStatisticsBean() {
        return commissionStatisticsBean;
    }

    /**
     * Returns a new empty list while dataList is null, so additions to that result are lost; the
     * statistics getter may still return null.
     */
    public List<MyCommissionItemData> getDataList() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    public void setCommissionStatisticsBean(CommissionStatisticsBean commissionStatisticsBean) {
        this.commissionStatisticsBean = commissionStatisticsBean;
    }

    public void setDataList(List<MyCommissionItemData> dataList) {
        this.dataList = dataList;
    }
}
