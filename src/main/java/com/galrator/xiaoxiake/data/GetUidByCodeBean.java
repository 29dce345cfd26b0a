/*
 * Pairs a uid_object string, which the getter and setter turn from null into an empty string, with
 * an int status that defaults to 0.
 */
package com.galrator.xiaoxiake.data;

public class GetUidByCodeBean {

    public String uid_object;
    public int status;

    public String getUid_object() {
        return uid_object == null ? "" : uid_object;
    }

    public void setUid_object(String uid_object) {
        this.uid_object = uid_object == null ? "" : uid_object;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
