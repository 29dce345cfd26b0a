/*
 * Holds three integer reward amounts with plain accessors. Being primitives, fields absent from
 * parsed input read 0 rather than null, and no getter or setter alters values.
 */
package com.galrator.xiaoxiake.data;

public class Reward {
    public int reward_amount;
    public int reward_one;
    public int change_reward;

    public int getChange_reward() {
        return change_reward;
    }

    public int getReward_amount() {
        return reward_amount;
    }

    public int getReward_one() {
        return reward_one;
    }

    public void setChange_reward(int change_reward) {
        this.change_reward = change_reward;
    }

    public void setReward_amount(int reward_amount) {
        this.reward_amount = reward_amount;
    }

    public void setReward_one(int reward_one) {
        this.reward_one = reward_one;
    }
}
