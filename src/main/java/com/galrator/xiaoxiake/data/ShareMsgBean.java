/*
 * Carries a status and a message string, with getters and setters that turn null into an empty
 * string.
 */
package com.galrator.xiaoxiake.data;

public class ShareMsgBean {

    public String status;
    public String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }
}
