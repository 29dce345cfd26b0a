/*
 * Holds a share code, a short URL and a mini-program web-view URL. Getters and setters both turn
 * null into "", so values set through setters are never null, and public fields assigned null
 * directly still read as "".
 */
package com.galrator.xiaoxiake.data;

public class ShareBean {

    public String code;
    public String short_url;
    public String we_app_web_view_url;

    public String getCode() {
        if(code == null) {
            return "";
        }
        return code;
    }

    public String getShort_url() {
        if(short_url == null) {
            return "";
        }
        return short_url;
    }

    public String getWe_app_web_view_url() {
        if(we_app_web_view_url == null) {
            return "";
        }
        return we_app_web_view_url;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url == null ? "" : short_url;
    }

    public void setWe_app_web_view_url(String we_app_web_view_url) {
        this.we_app_web_view_url = we_app_web_view_url == null ? "" : we_app_web_view_url;
    }
}
