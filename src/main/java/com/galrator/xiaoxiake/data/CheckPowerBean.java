/*
 * Carries a single int, limit_market, which defaults to 0, with a plain getter and setter.
 */
package com.galrator.xiaoxiake.data;

public class CheckPowerBean {
    public int limit_market;

    public int getLimit_market() {
        return limit_market;
    }

    public void setLimit_market(int limit_market) {
        this.limit_market = limit_market;
    }
}
