/*
 * Holds an amount for a period given as start and end strings and formats that period through
 * getTime; the string accessors turn null into "".
 */
package com.galrator.xiaoxiake.data;

import android.text.TextUtils;

public class PlatformStatisticsBean {

    public String start;
    public String end;
    public int amount;

    public String getStart() {
        return start == null ? "" : start;
    }

    public void setStart(String start) {
        this.start = start == null ? "" : start;
    }

    public String getEnd() {
        return end == null ? "" : end;
    }

    public void setEnd(String end) {
        this.end = end == null ? "" : end;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getTime() {
        // Reads the fields directly; TextUtils.isEmpty treats null as empty. Example: start "a"
        // with end null returns "a", and both set return "a至b".
        if(TextUtils.isEmpty(start)&&TextUtils.isEmpty(end)){
            return "";
        }else if(!TextUtils.isEmpty(start)&&!TextUtils.isEmpty(end))
            return start +"至"+ end;
        else return !TextUtils.isEmpty(start) ? start : end;
    }
}
