/*
 * Holds one record made of an int amount, an order number, a creation time and a note; the string
 * accessors turn null into "".
 */
package com.galrator.xiaoxiake.data;

import com.google.gson.annotations.SerializedName;

public class PlatformRecordBean {

    public int amount;
    /**
     * Gson fills orderSn from the JSON key order_sn and createdAt from created_at, so the Java
     * field can be renamed freely, but changing the annotation value breaks the mapping.
     */
    @SerializedName(value = "order_sn")
    public String orderSn;
    @SerializedName(value = "created_at")
    public String createdAt;
    public String note;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn == null ? "" : orderSn;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt == null ? "" : createdAt;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note == null ? "" : note;
    }
}
