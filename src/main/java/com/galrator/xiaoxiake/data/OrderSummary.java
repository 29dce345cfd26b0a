/*
 * Holds an order count, amounts, a status and a message, plus start and end strings that getTime
 * joins into one display range. All string accessors turn null into "".
 */
package com.galrator.xiaoxiake.data;

import android.text.TextUtils;

public class OrderSummary {

    public int ok_num;
    public int ok_amount;
    public int predict_amount;
    public String start;
    public String end;
    public int status;
    public String msg;

    public int getOk_num() {
        return ok_num;
    }

    public void setOk_num(int ok_num) {
        this.ok_num = ok_num;
    }

    public int getOk_amount() {
        return ok_amount;
    }

    public void setOk_amount(int ok_amount) {
        this.ok_amount = ok_amount;
    }

    public int getPredict_amount() {
        return predict_amount;
    }

    public void setPredict_amount(int predict_amount) {
        this.predict_amount = predict_amount;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public String getTime() {
        // Goes through the getters, so null fields count as empty. Example: start "a" and end "b"
        // give "a至b"; start "a" with end empty gives "a"; start empty with end "b" gives "b"; both
        // empty give "".
        if (TextUtils.isEmpty(getStart()) && TextUtils.isEmpty(getEnd())) {
            return "";
        } else if (!TextUtils.isEmpty(getStart()) && !TextUtils.isEmpty(getEnd()))
            return getStart() + "至" + getEnd();
        else return !TextUtils.isEmpty(getStart()) ? getStart() : getEnd();
    }
}
