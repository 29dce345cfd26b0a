package app.session;

import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.data.wechat.WechatInfo;

/**
 * 当前登录用户. Held in memory only: the callers store it through PrefsHelper and App rebuilds it
 * at start. The getters never return null; an unset user or WeChat record reads as an empty one.
 */
public class UserSession {

    public static UserSession instance = new UserSession();

    public static UserSession getInstance() {
        return instance;
    }

    public UserInfo userInfo = new UserInfo();
    public WechatInfo wechatInfo = new WechatInfo();
    /**
     * Shared-goods link taken from a deep link, kept until the main screen opens it.
     */
    public String shareUrl;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo == null ? new UserInfo() : userInfo;
    }

    public WechatInfo getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(WechatInfo wechatInfo) {
        this.wechatInfo = wechatInfo == null ? new WechatInfo() : wechatInfo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void clearShareUrl() {
        shareUrl = null;
    }

    /**
     * Logout: drops the user, the WeChat record and the share link.
     */
    public void clear() {
        userInfo = new UserInfo();
        wechatInfo = new WechatInfo();
        shareUrl = null;
    }

    /**
     * Query that identifies the user to the mall pages, appended after "&", e.g. "pid=p1&uid=7&code=AB12".
     */
    public String buildUserQuery() {
        return "pid=" + userInfo.getPid() + "&uid=" + userInfo.getUid() + "&code=" + userInfo.getCode();
    }
}
