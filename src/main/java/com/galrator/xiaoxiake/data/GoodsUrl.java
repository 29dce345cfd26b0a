/*
 * Holds the promotion links returned for one product: short and long links for mobile and general
 * use, short and long links to a WeChat web page, plus the product details and the parameters for
 * opening the app. String getters return "" in place of null, and String setters store "" for
 * null. The two object fields, goods_detail and we_app_info, are passed through unchanged and may
 * be null.
 */
package com.galrator.xiaoxiake.data;

/**
 * 推广链接
 * 不要随意变更！！！！！！！！！！！！！！！！！！！！！！！
 */
public class GoodsUrl {
    public String mobile_short_url;//	手机端拼多多推广短链接地址
    public String mobile_url;//手机端拼多多推广长链接地址
    public String short_url;//拼多多推广短链接地址（短链接）
    public String url;//返回已备案且带推广位、uid信息的商品推广URL（长链接）
    public GoodsDetail goods_detail;//返回商品详情，字段同商品查询
    public WeappInfo we_app_info;//跳转拼多多app需要的参数
    public String we_app_web_view_short_url;//跳转拼多多app微信h5页面的短连接
    public String we_app_web_view_url;//跳转拼多多app微信h5页面的长连接

    /**
     * Returns the nested object directly, so callers must check for null before reading its
     * fields; getWe_app_info behaves the same.
     */
    public GoodsDetail getGoods_detail() {
        return goods_detail;
    }

    public String getMobile_short_url() {
        return mobile_short_url == null ? "" : mobile_short_url;
    }

    public String getMobile_url() {
        return mobile_url == null ? "" : mobile_url;
    }

    public String getShort_url() {
        return short_url == null ? "" : short_url;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public WeappInfo getWe_app_info() {
        return we_app_info;
    }

    public String getWe_app_web_view_short_url() {
        return we_app_web_view_short_url == null ? "" : we_app_web_view_short_url;
    }

    public String getWe_app_web_view_url() {
        return we_app_web_view_url == null ? "" : we_app_web_view_url;
    }

    public void setGoods_detail(GoodsDetail goods_detail) {
        this.goods_detail = goods_detail;
    }

    /**
     * Replaces null with "" so that the field and the matching getter agree on an empty value.
     */
    public void setMobile_short_url(String mobile_short_url) {
        this.mobile_short_url = mobile_short_url == null ? "" : mobile_short_url;
    }

    public void setMobile_url(String mobile_url) {
        this.mobile_url = mobile_url == null ? "" : mobile_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url == null ? "" : short_url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    public void setWe_app_info(WeappInfo we_app_info) {
        this.we_app_info = we_app_info;
    }

    public void setWe_app_web_view_short_url(String we_app_web_view_short_url) {
        this.we_app_web_view_short_url = we_app_web_view_short_url == null ? "" : we_app_web_view_short_url;
    }

    public void setWe_app_web_view_url(String we_app_web_view_url) {
        this.we_app_web_view_url = we_app_web_view_url == null ? "" : we_app_web_view_url;
    }
}
