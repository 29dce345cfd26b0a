/*
 * Holds one team member row: avatar string, created_at time, order amount, order count and display
 * name. @SerializedName maps created_at, order_amount, order_num and wx_name onto camelCase
 * fields, while avator matches its JSON key as spelled.
 */
package com.galrator.xiaoxiake.data;

import com.google.gson.annotations.SerializedName;

public class MyTeamItemBean {
    public String avator;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("order_amount")
    public int orderAmount;
    @SerializedName("order_num")
    public int orderNum;
    @SerializedName("wx_name")
    public String wxName;

    public String getAvator() {
        return avator == null ? "" : avator;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    /**
     * Returned as the raw int, with no unit conversion, unlike the team total that MyTeamInfoBean
     * passes through FormatUtil.
     */
    public int getOrderAmount() {
        return orderAmount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getWxName() {
        return wxName == null ? "" : wxName;
    }

    public void setAvator(String avator) {
        this.avator = avator == null ? "" : avator;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt == null ? "" : createdAt;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName == null ? "" : wxName;
    }
}
