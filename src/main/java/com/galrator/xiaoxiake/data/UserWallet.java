/*
 * Holds a wallet's earnings, balances, a status and a frozen note. All amounts are ints with no
 * unit conversion here, and they default to 0 when never set.
 */
package com.galrator.xiaoxiake.data;

public class UserWallet {

    /**
     * The earning fields all_earn, day_earn and week_earn are independent values. Nothing here
     * checks that they add up or relate to amount.
     */
    public int all_earn;
    public int day_earn;
    public int week_earn;
    public int status;
    public int amount;
    public int predict_amount;
    public int already_amount;
    /**
     * frozen_amount and frozen_note are set separately, so one can change without the other.
     */
    public int frozen_amount;
    public String frozen_note;

    public int getAll_earn() {
        return all_earn;
    }

    public void setAll_earn(int all_earn) {
        this.all_earn = all_earn;
    }

    public int getDay_earn() {
        return day_earn;
    }

    public void setDay_earn(int day_earn) {
        this.day_earn = day_earn;
    }

    public int getWeek_earn() {
        return week_earn;
    }

    public void setWeek_earn(int week_earn) {
        this.week_earn = week_earn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPredict_amount() {
        return predict_amount;
    }

    public void setPredict_amount(int predict_amount) {
        this.predict_amount = predict_amount;
    }

    public int getAlready_amount() {
        return already_amount;
    }

    public void setAlready_amount(int already_amount) {
        this.already_amount = already_amount;
    }

    public int getFrozen_amount() {
        return frozen_amount;
    }

    public void setFrozen_amount(int frozen_amount) {
        this.frozen_amount = frozen_amount;
    }

    public String getFrozen_note() {
        // Maps null to an empty string on read only. setFrozen_note stores null as given, so the
        // field itself can still be null.
        return frozen_note == null ? "" : frozen_note;
    }

    public void setFrozen_note(String frozen_note) {
        this.frozen_note = frozen_note;
    }
}
