/*
 * Holds a user's grade and VIP details together with the parent account's grade, code and name.
 * The getters for expired_at, avatar and wx_name map null to an empty string, but the setters
 * store null as given. getParent_code and getParent_wx_name return null when those fields are
 * unset.
 */
package com.galrator.xiaoxiake.data;

public class UserVipDetail {

    /**
     * grade, parent_grade and the flags is_change and is_open are plain ints that default to 0 and
     * are stored with no range check.
     */
    public int grade;
    public int parent_grade;
    public int is_change;
    /**
     * amount and invite_amount are ints with no unit conversion in this class.
     */
    public int amount;
    public int invite_amount;
    public String parent_code;
    public int is_open;
    public String parent_wx_name;
    public String expired_at;
    public String avatar;
    public String wx_name;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getParent_grade() {
        return parent_grade;
    }

    public void setParent_grade(int parent_grade) {
        this.parent_grade = parent_grade;
    }

    public int getIs_change() {
        return is_change;
    }

    public void setIs_change(int is_change) {
        this.is_change = is_change;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getInvite_amount() {
        return invite_amount;
    }

    public void setInvite_amount(int invite_amount) {
        this.invite_amount = invite_amount;
    }

    public String getParent_code() {
        // This can return null, so callers must check before using the result.
        return parent_code;
    }

    public void setParent_code(String parent_code) {
        this.parent_code = parent_code;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getParent_wx_name() {
        return parent_wx_name;
    }

    public void setParent_wx_name(String parent_wx_name) {
        this.parent_wx_name = parent_wx_name;
    }

    public String getExpired_at() {
        return expired_at == null ? "" : expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWx_name() {
        return wx_name == null ? "" : wx_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }
}
