/*
 * Holds one reward ledger entry; RewardDetailedAdapter reads its type, note, amount and creation
 * time.
 */
package com.galrator.xiaoxiake.data;

public class RewardDetailedBean {

    /**
     * Boxed types keep absent values as null instead of 0, which is why the adapter checks type
     * and amount for null before unboxing.
     */
    public Integer type;
    public Integer reward_type;
    public String note;
    public Long amount;
    public String created_at;

    public Long getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getNote() {
        return note;
    }

    public Integer getReward_type() {
        return reward_type;
    }

    public Integer getType() {
        return type;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReward_type(Integer reward_type) {
        this.reward_type = reward_type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
