/*
 * Serializable holder for a check result: a status, an id, a message and two inviter fields. Gson
 * fills inviteAvatar and inviteWXName from the JSON keys invite_avatar and invite_wx_name through
 * SerializedName.
 */
package com.galrator.xiaoxiake.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckInvitationCodeBean implements Serializable {

    public int status;
    public int change_id;
    public String msg;
    @SerializedName("invite_avatar")
    public String inviteAvatar;
    @SerializedName("invite_wx_name")
    public String inviteWXName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChange_id() {
        return change_id;
    }

    public void setChange_id(int change_id) {
        this.change_id = change_id;
    }

    /**
     * msg is replaced with an empty string on both get and set, while the two invite getters below
     * have no fallback and can return null.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public String getInviteAvatar() {
        return inviteAvatar;
    }

    public void setInviteAvatar(String inviteAvatar) {
        this.inviteAvatar = inviteAvatar;
    }

    public String getInviteWXName() {
        return inviteWXName;
    }

    public void setInviteWXName(String inviteWXName) {
        this.inviteWXName = inviteWXName;
    }
}
