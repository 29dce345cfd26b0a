/*
 * Groups a Reward, a Team and a UserWallet. Each getter returns a new default instance when its
 * field is null. That instance is not stored, so changes made to it are lost and later calls
 * return another fresh one.
 */
package com.galrator.xiaoxiake.data;

public class UserProfit {
    public Reward reward;
    public Team team;

    public Reward getReward() {
        return reward == null ? new Reward() : reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public Team getTeam() {
        return team == null ? new Team() : team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public UserWallet getUserWallet() {
        return userWallet == null ? new UserWallet() : userWallet;
    }

    public void setUserWallet(UserWallet userWallet) {
        this.userWallet = userWallet;
    }

    public UserWallet userWallet;



}
