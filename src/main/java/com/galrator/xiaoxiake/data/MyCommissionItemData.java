/*
 * Holds one commission entry: order number, creation time, settle value and amount.
 * @SerializedName maps the snake_case JSON keys created_at and order_sn onto camelCase fields.
 */
package com.galrator.xiaoxiake.data;

import com.google.gson.annotations.SerializedName;

public class MyCommissionItemData {
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("order_sn")
    public String orderSn;
    public int settle;
    public int amount;

    public int getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public int getSettle() {
        return settle;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt == null ? "" : createdAt;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn == null ? "" : orderSn;
    }

    public void setSettle(int settle) {
        this.settle = settle;
    }

    /**
     * Reads the fields directly rather than through the getters, so a missing orderSn or createdAt
     * prints as null. createdAt appears under the label orderCreateTime.
     */
    @Override
    public String toString() {
        return "MyCommissionItemData{" +
                "orderSn='" + orderSn + '\'' +
                ", settle=" + settle +
                ", amount=" + amount +
                ", orderCreateTime =" + createdAt +
                '}';
    }
}
