/*
 * Holds pairs of team counts named lower1 and lower2, given overall and per day, week and month,
 * plus two amounts, and derives totals from them. Each long total adds a lower1 field to its
 * lower2 field. getTeamTotalAmount scales the two amounts down by 100 and formats the sum through
 * FormatUtils.
 */
package com.galrator.xiaoxiake.data;

import app.util.FormatUtils;

public class Team {

    public int day_lower1_num;
    public int day_lower2_num;
    public int lower1_amount1;
    public int lower1_amount2;
    public int lower1_num;
    public int lower2_num;
    public int month_lower1_num;
    public int month_lower2_num;
    public int use_order_num;
    public int week_lower1_num;
    public int week_lower2_num;

    public int getDay_lower1_num() {
        return day_lower1_num;
    }

    public void setDay_lower1_num(int day_lower1_num) {
        this.day_lower1_num = day_lower1_num;
    }

    public int getDay_lower2_num() {
        return day_lower2_num;
    }

    public void setDay_lower2_num(int day_lower2_num) {
        this.day_lower2_num = day_lower2_num;
    }

    public int getLower1_amount1() {
        return lower1_amount1;
    }

    public void setLower1_amount1(int lower1_amount1) {
        this.lower1_amount1 = lower1_amount1;
    }

    public int getLower1_amount2() {
        return lower1_amount2;
    }

    public void setLower1_amount2(int lower1_amount2) {
        this.lower1_amount2 = lower1_amount2;
    }

    public int getLower1_num() {
        return lower1_num;
    }

    public void setLower1_num(int lower1_num) {
        this.lower1_num = lower1_num;
    }

    public int getLower2_num() {
        return lower2_num;
    }

    public void setLower2_num(int lower2_num) {
        this.lower2_num = lower2_num;
    }

    public int getMonth_lower1_num() {
        return month_lower1_num;
    }

    public void setMonth_lower1_num(int month_lower1_num) {
        this.month_lower1_num = month_lower1_num;
    }

    public int getMonth_lower2_num() {
        return month_lower2_num;
    }

    public void setMonth_lower2_num(int month_lower2_num) {
        this.month_lower2_num = month_lower2_num;
    }

    public int getUse_order_num() {
        return use_order_num;
    }

    public void setUse_order_num(int use_order_num) {
        this.use_order_num = use_order_num;
    }

    public int getWeek_lower1_num() {
        return week_lower1_num;
    }

    public void setWeek_lower1_num(int week_lower1_num) {
        this.week_lower1_num = week_lower1_num;
    }

    public int getWeek_lower2_num() {
        return week_lower2_num;
    }

    public void setWeek_lower2_num(int week_lower2_num) {
        this.week_lower2_num = week_lower2_num;
    }

    public String getTeamTotalAmount() {
        // Dividing by 100f gives a float, so a lower1_amount1 of 1250 and a lower1_amount2 of 375
        // become 12.5 and 3.75. These sum to 16.25 before formatting.
        float amount = lower1_amount1 / 100f;
        float amount1 = lower1_amount2 / 100f;
        // An int above 16,777,216 (2^24) may not convert to float exactly, so very large amounts
        // can be off by small steps before the division.
        float total = amount + amount1;
        return FormatUtils.formatDecimal(total);
    }

    /**
     * The two ints are added in int arithmetic and only then widened to long, so a sum past
     * Integer.MAX_VALUE wraps to a negative value. The same holds for the day, week and month
     * totals.
     */
    public long getTeamTotal() {
        return lower1_num + lower2_num;
    }

    public long getDayTotal() {
        // For example, a day_lower1_num of 3 and a day_lower2_num of 4 give 7.
        return day_lower1_num + day_lower2_num;
    }

    public long getMonthTotal() {
        return month_lower1_num + month_lower2_num;
    }

    public long getWeekTotal() {
        return week_lower1_num + week_lower2_num;
    }

}
