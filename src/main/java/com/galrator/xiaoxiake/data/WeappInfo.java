/*
 * Holds an app id, title, banner, page path, display and user names, icon address and description
 * for one entry. Every String getter and setter maps null to an empty string.
 */
package com.galrator.xiaoxiake.data;

public class WeappInfo {

    public String app_id;
    public String title;
    /**
     * Typed as Object, so whatever value deserialization or a caller supplies is kept as is. Its
     * getter and setter do no null mapping, and callers must check both for null and for the
     * runtime type before use.
     */
    public Object banner_url;
    public String page_path;
    public String source_display_name;
    public String user_name;
    public String we_app_icon_url;
    public String desc;

    public String getApp_id() {
        // Reading through the getter never yields null, even when the public field was set to null
        // directly.
        return app_id == null ? "" : app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id == null ? "" : app_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public Object getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(Object banner_url) {
        this.banner_url = banner_url;
    }

    public String getPage_path() {
        return page_path == null ? "" : page_path;
    }

    public void setPage_path(String page_path) {
        this.page_path = page_path == null ? "" : page_path;
    }

    public String getSource_display_name() {
        return source_display_name == null ? "" : source_display_name;
    }

    public void setSource_display_name(String source_display_name) {
        this.source_display_name = source_display_name == null ? "" : source_display_name;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name == null ? "" : user_name;
    }

    public String getWe_app_icon_url() {
        return we_app_icon_url == null ? "" : we_app_icon_url;
    }

    public void setWe_app_icon_url(String we_app_icon_url) {
        this.we_app_icon_url = we_app_icon_url == null ? "" : we_app_icon_url;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }
}
