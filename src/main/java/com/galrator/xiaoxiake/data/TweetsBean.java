/*
 * Holds one tweet with its text, counters, viewer flags and an optional goods extension in
 * ExtBean. String getters and setters map null to an empty string, and the gallery list getter
 * returns a new empty list for null, so callers of those can skip null checks. The ext getter
 * returns the field as is. A tweet without goods therefore gives null there, and callers must
 * check before reading it.
 */
package com.galrator.xiaoxiake.data;

import java.util.ArrayList;
import java.util.List;

public class TweetsBean {

    public int comment_num;
    public String content;
    public String created_at;
    public ExtBean ext;
    public int id;
    /**
     * is_comment and is_like are plain ints with no range check. Any value, including the default
     * 0, is stored and returned unchanged.
     */
    public int is_comment;
    public int is_like;
    /**
     * The counters like_num, share_num and comment_num are only stored here. Nothing in this class
     * keeps them in step with is_like or is_comment.
     */
    public int like_num;
    public int share_num;
    public String title;

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at == null ? "" : created_at;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /**
     * This is a nested static class, so it can be created and deserialized without an enclosing
     * TweetsBean.
     */
    public static class ExtBean {

        public String goods_id;
        public String goods_name;
        public String goods_thumbnail_url;
        /**
         * The three price fields are ints with no unit conversion here, and they default to 0 when
         * never set.
         */
        public int promotion_price;
        public int min_group_price;
        public int coupon_discount;
        public List<String> goods_gallery_urls;

        public String getGoods_id() {
            return goods_id == null ? "" : goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id == null ? "" : goods_id;
        }

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name == null ? "" : goods_name;
        }

        public String getGoods_thumbnail_url() {
            return goods_thumbnail_url == null ? "" : goods_thumbnail_url;
        }

        public void setGoods_thumbnail_url(String goods_thumbnail_url) {
            this.goods_thumbnail_url = goods_thumbnail_url == null ? "" : goods_thumbnail_url;
        }

        public int getPromotion_price() {
            return promotion_price;
        }

        public void setPromotion_price(int promotion_price) {
            this.promotion_price = promotion_price;
        }

        public int getMin_group_price() {
            return min_group_price;
        }

        public void setMin_group_price(int min_group_price) {
            this.min_group_price = min_group_price;
        }

        public int getCoupon_discount() {
            return coupon_discount;
        }

        public void setCoupon_discount(int coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public List<String> getGoods_gallery_urls() {
            // The fallback list is new on each call and is not stored, so items added to it are
            // lost and goods_gallery_urls stays null.
            return goods_gallery_urls == null ? new ArrayList<>() : goods_gallery_urls;
        }

        public void setGoods_gallery_urls(List<String> goods_gallery_urls) {
            // Unlike the string setters in this class, this stores a null list as null.
            this.goods_gallery_urls = goods_gallery_urls;
        }

    }
}
