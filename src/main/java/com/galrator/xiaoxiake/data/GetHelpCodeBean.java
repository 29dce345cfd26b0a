/*
 * Pairs a code string, turned from null into an empty string on get and set, with an int status
 * that defaults to 0.
 */
package com.galrator.xiaoxiake.data;

public class GetHelpCodeBean {

    public String code;
    public int status;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
