/*
 * Bundles one statistics object with its list of records; the constructor sets both, and either
 * can be replaced later through its setter.
 */
package com.galrator.xiaoxiake.data;

import java.util.ArrayList;
import java.util.List;

public class PlatformSubsidyBean {
    public PlatformStatisticsBean platformStatisticsBean;
    public List<PlatformRecordBean> platformRecordBean;

    public PlatformSubsidyBean(PlatformStatisticsBean platformStatisticsBean, List<PlatformRecordBean> platformRecordBean) {
        this.platformStatisticsBean = platformStatisticsBean;
        this.platformRecordBean = platformRecordBean;
    }

    public PlatformStatisticsBean getPlatformStatisticsBean() {
        // May return null, since the constructor and setter store whatever they are given.
        return platformStatisticsBean;
    }

    public void setPlatformStatisticsBean(PlatformStatisticsBean platformStatisticsBean) {
        this.platformStatisticsBean = platformStatisticsBean;
    }

    public List<PlatformRecordBean> getPlatformRecordBean() {
        // When the field is null this returns a new empty list without storing it, so items added
        // to that result are lost.
        return platformRecordBean == null ? new ArrayList<>() : platformRecordBean;
    }

    public void setPlatformRecordBean(List<PlatformRecordBean> platformRecordBean) {
        this.platformRecordBean = platformRecordBean;
    }
}
