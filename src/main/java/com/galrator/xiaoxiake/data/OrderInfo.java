/*
 * Pairs an order summary with its list of orders; the list getter never returns null, while the
 * summary getter may.
 */
package com.galrator.xiaoxiake.data;

import java.util.ArrayList;
import java.util.List;

public class OrderInfo {
    public OrderSummary summary;
    public List<OrderBean> orderBeans;

    public List<OrderBean> getOrderBeans() {
        // The new empty list is not stored, so items added to it while the field is null are lost.
        return orderBeans == null ? new ArrayList<>() : orderBeans;
    }

    public void setOrderBeans(List<OrderBean> orderBeans) {
        this.orderBeans = orderBeans;
    }

    public OrderSummary getSummary() {
        return summary;
    }

    public void setSummary(OrderSummary orderSummary) {
        this.summary = orderSummary;
    }
}
