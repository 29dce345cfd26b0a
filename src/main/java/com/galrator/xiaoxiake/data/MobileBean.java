/*
 * A plain holder for a mobile string, a message and an int status, whose string getters and
 * setters map null to "".
 */
package com.galrator.xiaoxiake.data;

public class MobileBean {
    public String mobile;
    public String msg;
    public int status;

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    /**
     * Stays 0 unless it is set.
     */
    public int getStatus() {
        return status;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
