/*
 * Holds a user's ids, codes, status flags, mobile number and points as public fields with getters
 * and setters. String getters and setters map null to an empty string, and the int fields default
 * to 0 when never set.
 */
package com.galrator.xiaoxiake.data;

public class UserInfo {

    public int tid;
    public String pid;
    /**
     * code is a string and needCode is a separate int, and neither setter touches the other field.
     */
    public String code;
    public int is_reward;
    public int parent_id;
    public int grade;
    public int sign_status;
    /**
     * mobile appears in full in the toString output, so that string carries the number wherever it
     * is logged or printed.
     */
    public String mobile;
    public int uid;
    /**
     * needCode, is_reward and sign_status are plain ints with no range check, and any value is
     * stored unchanged.
     */
    public int needCode;
    /**
     * Current points, set from the Mine tab's NumberBean score.
     */
    public int integration;

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a null pid shows as
        // pid='null' here while getPid returns an empty string. integration is not included in the
        // output.
        return "UserInfo{" +
                "tid=" + tid +
                ", pid='" + pid + '\'' +
                ", code='" + code + '\'' +
                ", is_reward=" + is_reward +
                ", parent_id=" + parent_id +
                ", grade=" + grade +
                ", sign_status=" + sign_status +
                ", mobile='" + mobile + '\'' +
                ", uid=" + uid +
                ", needCode=" + needCode +
                '}';
    }

    public int getIntegration() {
        return integration;
    }

    public void setIntegration(int integration) {
        this.integration = integration;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public void setPid(String pid) {
        this.pid = pid == null ? "" : pid;

    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;

    }

    public int getIs_reward() {
        return is_reward;
    }

    public void setIs_reward(int is_reward) {
        this.is_reward = is_reward;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;

    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getNeedCode() {
        return needCode;
    }

    public void setNeedCode(int needCode) {
        this.needCode = needCode;
    }
}
