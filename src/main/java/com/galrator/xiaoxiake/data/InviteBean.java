/*
 * Carries the invitation state shown to a user: the inviter's avatar and WeChat name, a message,
 * and whether an invitation exists.
 */
package com.galrator.xiaoxiake.data;

/**
 * 邀请状态的bean
 */
public class InviteBean {
    /**
     * 邀请人的头像
     */
    public String invite_avatar;
    /**
     * 邀请人的微信名
     */
    public String invite_wx_name;
    /**
     * 提示语
     */
    public String msg;
    /**
     * 状态：0未邀请，1已邀请
     */
    public int status;

    public String getInvite_avatar() {
        return invite_avatar == null ? "" : invite_avatar;
    }

    public String getInvite_wx_name() {
        return invite_wx_name == null ? "" : invite_wx_name;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Null inputs become "", so the string setters and getters agree on an empty value.
     */
    public void setInvite_avatar(String invite_avatar) {
        this.invite_avatar = invite_avatar == null ? "" : invite_avatar;
    }

    public void setInvite_wx_name(String invite_wx_name) {
        this.invite_wx_name = invite_wx_name == null ? "" : invite_wx_name;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
