/*
 * Holds team statistics as pairs of lower1 and lower2 counters for the day, the week, the month
 * and overall, plus two amount fields and a used-order count, with @SerializedName mapping each
 * snake_case JSON key. The derived getters add the lower1 and lower2 counter of one period.
 * getAllTeamAmount adds the two amount fields and passes the sum to FormatUtil.centsToYuan. The
 * remaining getters and setters read or write a single field.
 */
package com.galrator.xiaoxiake.data;

import app.share.FormatUtil;
import com.google.gson.annotations.SerializedName;

public class MyTeamInfoBean {
    @SerializedName("day_lower1_num")
    public int dayLower1Num;
    @SerializedName("day_lower2_num")
    public int dayLower2Num;
    @SerializedName("lower1_amount1")
    public int lower1Amount1;
    @SerializedName("lower1_amount2")
    public int lower1Amount2;
    @SerializedName("lower1_num")
    public int lower1Num;
    @SerializedName("lower2_num")
    public int lower2Num;
    @SerializedName("month_lower1_num")
    public int monthLower1Num;
    @SerializedName("month_lower2_num")
    public int monthLower2Num;
    @SerializedName("use_order_num")
    public int useOrderNum;
    @SerializedName("week_lower1_num")
    public int weekLower1Num;
    @SerializedName("week_lower2_num")
    public int weekLower2Num;

    /**
     * Adds lower1Amount1 and lower1Amount2 as ints before formatting, so amounts of 150 and 250
     * pass 400. Prepending "" turns whatever centsToYuan returns into a String.
     */
    public String getAllTeamAmount() {
        return "" + FormatUtil.centsToYuan(lower1Amount1 + lower1Amount2);
    }

    /**
     * Both counts are added in int arithmetic and only then widened to long, so lower1Num 3 and
     * lower2Num 4 give 7.
     */
    public long getAllTeamNumber() {
        return lower1Num + lower2Num;
    }

    /**
     * Uses the same add-then-widen pattern as getAllTeamNumber, here for the day counters.
     */
    public long getDayAddNumber() {
        return dayLower1Num + dayLower2Num;
    }

    public int getDayLower1Num() {
        return dayLower1Num;
    }

    public int getDayLower2Num() {
        return dayLower2Num;
    }

    public int getLower1Amount1() {
        return lower1Amount1;
    }

    public int getLower1Amount2() {
        return lower1Amount2;
    }

    public int getLower1Num() {
        return lower1Num;
    }

    public int getLower2Num() {
        return lower2Num;
    }

    /**
     * Uses the same add-then-widen pattern, here for the month counters.
     */
    public long getMonthAddNumber() {
        return monthLower1Num + monthLower2Num;
    }

    public int getMonthLower1Num() {
        return monthLower1Num;
    }

    public int getMonthLower2Num() {
        return monthLower2Num;
    }

    public int getUseOrderNum() {
        return useOrderNum;
    }

    /**
     * Uses the same add-then-widen pattern, here for the week counters.
     */
    public long getWeekAddNumber() {
        return weekLower1Num + weekLower2Num;
    }

    public int getWeekLower1Num() {
        return weekLower1Num;
    }

    public int getWeekLower2Num() {
        return weekLower2Num;
    }

    public void setDayLower1Num(int dayLower1Num) {
        this.dayLower1Num = dayLower1Num;
    }

    public void setDayLower2Num(int dayLower2Num) {
        this.dayLower2Num = dayLower2Num;
    }

    public void setLower1Amount1(int lower1Amount1) {
        this.lower1Amount1 = lower1Amount1;
    }

    public void setLower1Amount2(int lower1Amount2) {
        this.lower1Amount2 = lower1Amount2;
    }

    public void setLower1Num(int lower1Num) {
        this.lower1Num = lower1Num;
    }

    public void setLower2Num(int lower2Num) {
        this.lower2Num = lower2Num;
    }

    public void setMonthLower1Num(int monthLower1Num) {
        this.monthLower1Num = monthLower1Num;
    }

    public void setMonthLower2Num(int monthLower2Num) {
        this.monthLower2Num = monthLower2Num;
    }

    public void setUseOrderNum(int useOrderNum) {
        this.useOrderNum = useOrderNum;
    }

    public void setWeekLower1Num(int weekLower1Num) {
        this.weekLower1Num = weekLower1Num;
    }

    public void setWeekLower2Num(int weekLower2Num) {
        this.weekLower2Num = weekLower2Num;
    }
}
