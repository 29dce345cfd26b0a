/*
 * Models a promotion-link response as nested static classes: the outer bean wraps one response
 * object, which holds a request id and a list of link entries, and each entry carries several URL
 * variants, a mini-program info block and a goods detail. The nesting follows the JSON shape found
 * under "info" in the sample that RushInfo.main parses. Most String getters turn a null field into
 * "" and most String setters store "" for null, so callers can use string methods on them without
 * checking. Object-typed fields, nested beans and the outer wrapper are returned as stored and may
 * be null.
 */
package com.galrator.xiaoxiake.data;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoBean {

    /**
     * May be null when the response lacks this key, and its getter supplies no default, so callers
     * check it before reaching the list.
     */
    public GoodsPromotionUrlGenerateResponseBean goods_promotion_url_generate_response;

    public GoodsPromotionUrlGenerateResponseBean getGoods_promotion_url_generate_response() {
        return goods_promotion_url_generate_response;
    }

    public void setGoods_promotion_url_generate_response(GoodsPromotionUrlGenerateResponseBean goods_promotion_url_generate_response) {
        this.goods_promotion_url_generate_response = goods_promotion_url_generate_response;
    }

    /**
     * Carries the request id and the generated link entries, and its list getter never returns
     * null.
     */
    public static class GoodsPromotionUrlGenerateResponseBean {

        public String request_id;
        /**
         * Left null when the JSON omits the array, because Gson assigns fields directly rather
         * than through the setters; the getter's guard is what keeps callers from a null list.
         */
        public List<GoodsPromotionUrlListBean> goods_promotion_url_list;

        /**
         * Returns a fresh empty ArrayList on each call while the field is null, so items added to
         * that result are not kept in the bean; call the setter to store a list.
         */
        public List<GoodsPromotionUrlListBean> getGoods_promotion_url_list() {
            if (goods_promotion_url_list == null) {
                return new ArrayList<>();
            }
            return goods_promotion_url_list;
        }

        public String getRequest_id() {
            if (request_id == null) {
                return "";
            }
            return request_id;
        }

        /**
         * Unlike the String setters, this stores null as given, and the getter then supplies an
         * empty list.
         */
        public void setGoods_promotion_url_list(List<GoodsPromotionUrlListBean> goods_promotion_url_list) {
            this.goods_promotion_url_list = goods_promotion_url_list;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id == null ? "" : request_id;
        }

        /**
         * One generated link entry: plain and short URLs, mobile and mini-program web-view
         * variants, plus the nested mini-program info and goods detail.
         */
        public static class GoodsPromotionUrlListBean {

            /**
             * Typed as Object, so Gson fills it with whatever JSON value arrives (null, a String,
             * a Double, a map or a list). Callers check the runtime type before casting, and its
             * getter applies no default.
             */
            public Object weibo_app_web_view_short_url;
            public String mobile_url;
            /**
             * Not null-guarded: getWe_app_info returns null when the entry has no mini-program
             * block.
             */
            public WeAppInfoBean we_app_info;
            public Object weibo_app_web_view_url;
            public String mobile_short_url;
            public String we_app_web_view_url;
            /**
             * GoodsDetail is declared elsewhere; like we_app_info, its getter may return null.
             */
            public GoodsDetail goods_detail;
            public String url;
            public String short_url;
            public String we_app_web_view_short_url;

            public Object getWeibo_app_web_view_short_url() {
                return weibo_app_web_view_short_url;
            }

            /**
             * Each String getter in this class follows the same rule: a null field reads as "", so
             * an absent URL and an empty one look the same to callers.
             */
            public String getMobile_url() {
                if (mobile_url == null) {
                    return "";
                }
                return mobile_url;
            }

            public WeAppInfoBean getWe_app_info() {
                return we_app_info;
            }

            public Object getWeibo_app_web_view_url() {
                return weibo_app_web_view_url;
            }

            public String getMobile_short_url() {
                if (mobile_short_url == null) {
                    return "";
                }
                return mobile_short_url;
            }

            public String getWe_app_web_view_url() {
                if (we_app_web_view_url == null) {
                    return "";
                }
                return we_app_web_view_url;
            }

            public GoodsDetail getGoods_detail() {
                return goods_detail;
            }

            public String getUrl() {
                if (url == null) {
                    return "";
                }
                return url;
            }

            public String getShort_url() {
                if (short_url == null) {
                    return "";
                }
                return short_url;
            }

            public String getWe_app_web_view_short_url() {
                if (we_app_web_view_short_url == null) {
                    return "";
                }
                return we_app_web_view_short_url;
            }

            public void setWeibo_app_web_view_short_url(Object weibo_app_web_view_short_url) {
                this.weibo_app_web_view_short_url = weibo_app_web_view_short_url;
            }

            /**
             * String setters store "" for null. The fields are public, though, so a direct
             * assignment can still leave null, and the getters cover that case.
             */
            public void setMobile_url(String mobile_url) {
                this.mobile_url = mobile_url == null ? "" : mobile_url;
            }

            public void setWe_app_info(WeAppInfoBean we_app_info) {
                this.we_app_info = we_app_info;
            }

            public void setWeibo_app_web_view_url(Object weibo_app_web_view_url) {
                this.weibo_app_web_view_url = weibo_app_web_view_url;
            }

            public void setMobile_short_url(String mobile_short_url) {
                this.mobile_short_url = mobile_short_url == null ? "" : mobile_short_url;
            }

            public void setWe_app_web_view_url(String we_app_web_view_url) {
                this.we_app_web_view_url = we_app_web_view_url == null ? "" : we_app_web_view_url;
            }

            public void setGoods_detail(GoodsDetail goods_detail) {
                this.goods_detail = goods_detail;
            }

            public void setUrl(String url) {
                this.url = url == null ? "" : url;
            }

            public void setShort_url(String short_url) {
                this.short_url = short_url == null ? "" : short_url;

            }

            public void setWe_app_web_view_short_url(String we_app_web_view_short_url) {
                this.we_app_web_view_short_url = we_app_web_view_short_url == null ? "" : we_app_web_view_short_url;
            }

            /**
             * Mini-program launch data: app id, user name, page path, title, description, icon and
             * display name. Every String getter and setter here maps null to "".
             */
            public static class WeAppInfoBean {

                public String we_app_icon_url;
                public String user_name;
                public String page_path;
                /**
                 * Object-typed like the weibo fields, so it may hold null or any JSON value type,
                 * and it is returned unchanged.
                 */
                public Object banner_url;
                public String source_display_name;
                public String title;
                public String app_id;
                public String desc;

                public String getWe_app_icon_url() {
                    if (we_app_icon_url == null) {
                        return "";
                    }
                    return we_app_icon_url;
                }

                public String getUser_name() {
                    if (user_name == null) {
                        return "";
                    }
                    return user_name;
                }

                public String getPage_path() {
                    if (page_path == null) {
                        return "";
                    }
                    return page_path;
                }

                public Object getBanner_url() {
                    return banner_url;
                }

                public String getSource_display_name() {
                    if (source_display_name == null) {
                        return "";
                    }
                    return source_display_name;
                }

                public String getTitle() {
                    if (title == null) {
                        return "";
                    }
                    return title;
                }

                public String getApp_id() {
                    if (app_id == null) {
                        return "";
                    }
                    return app_id;
                }

                public String getDesc() {
                    if (desc == null) {
                        return "";
                    }
                    return desc;
                }

                public void setWe_app_icon_url(String we_app_icon_url) {
                    this.we_app_icon_url = we_app_icon_url == null ? "" : we_app_icon_url;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name == null ? "" : user_name;
                }

                public void setPage_path(String page_path) {
                    this.page_path = page_path == null ? "" : page_path;
                }

                public void setBanner_url(Object banner_url) {
                    this.banner_url = banner_url;
                }

                public void setSource_display_name(String source_display_name) {
                    this.source_display_name = source_display_name == null ? "" : source_display_name;
                }

                public void setTitle(String title) {
                    this.title = title == null ? "" : title;
                }

                public void setApp_id(String app_id) {
                    this.app_id = app_id == null ? "" : app_id;
                }

                public void setDesc(String desc) {
                    this.desc = desc == null ? "" : desc;
                }
            }
        }
    }
}
