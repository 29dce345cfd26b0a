/*
 * Holds one entry of a user's points history: when it happened, a note, which source code it came
 * from, how many points, by what channel, and the balance afterwards.
 */
package com.galrator.xiaoxiake.data;

/**
 * 积分明细项的data
 */
public class IntegrationDetailBean {
    /**
     * Time of the entry, kept as a String; nothing in this class parses it, and the getter returns
     * "" when it is null.
     */
    public String created_at;
    /**
     * 说明，如签到领取积分
     */
    public String note;
    /**
     * 获取积分来源，具体见 IntegrationType 说明
     */
    public int type;
    /**
     * 获取积分的数量
     */
    public int amount;
    /**
     * 获取积分的渠道 1:手动减积分 2:手动加积分 3:系统自动加
     */
    public int way;
    /**
     * 获取积分之后的余额
     */
    public int balance_amount;
    /**
     * 对应用户的id
     */
    public int uid;

    public int getAmount() {
        return amount;
    }

    public int getBalance_amount() {
        return balance_amount;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public int getWay() {
        return way;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBalance_amount(int balance_amount) {
        this.balance_amount = balance_amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at == null ? "" : created_at;
    }

    public void setNote(String note) {
        this.note = note == null ? "" : note;
    }

    /**
     * Any int is accepted here; the known sources are the IntegrationType constants 1 to 9.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setWay(int way) {
        this.way = way;
    }
}
