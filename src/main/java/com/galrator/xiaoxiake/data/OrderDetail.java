/*
 * Holds one goods record as a flat set of public primitives, strings and three arrays, with a
 * getter and setter for each. Only the string accessors alter data: they turn null into "" both
 * when storing and when reading. Every number is a primitive, so only the strings and arrays can
 * be null, and an unset number reads as 0.
 */
package com.galrator.xiaoxiake.data;

public class OrderDetail {

    /**
     * Primitive numbers default to 0 and has_coupon to false, so a field that was never filled
     * cannot be told apart from a real zero or false.
     */
    public long goods_id;
    public String goods_name;
    public String goods_desc;
    public long category_id;
    public long mall_id;
    public String mall_name;
    public long opt_id;
    public String opt_name;
    public String goods_image_url;
    public String goods_thumbnail_url;
    /**
     * goods_eval_score and the three *_pct fields are doubles and keep fractions; the long and int
     * fields hold whole numbers only.
     */
    public double goods_eval_score;
    public long goods_eval_count;
    public long sold_quantity;
    public long min_group_price;
    public long min_normal_price;
    public boolean has_coupon;
    public long coupon_discount;
    public long coupon_min_order_amount;
    public long coupon_remain_quantity;
    public long coupon_total_quantity;
    public long coupon_start_time;
    public long coupon_end_time;
    /**
     * promotion_rate is a long here but an Integer in OrderBean, so copying it into OrderBean
     * needs a narrowing cast, which wraps for values above Integer.MAX_VALUE.
     */
    public long promotion_rate;
    public long promotion_price;
    /**
     * cat_id is an int and category_id a long; they are separate fields, and nothing here keeps
     * them consistent with each other.
     */
    public int cat_id;
    public double serc_pct;
    public double lgst_pct;
    public double desc_pct;
    public long avg_desc;
    public long avg_serv;
    public long avg_lgst;
    public int mall_cps;
    public int mall_rate;
    /**
     * create_at is stored as a plain int; nothing in this class converts it to a date.
     */
    public int create_at;
    public int merchant_type;
    public String category_name;
    /**
     * Arrays get no guard like the strings: their getters return null when unset, and a non-null
     * array is handed out by reference, so writing into the returned array changes this object.
     */
    public String[] goods_gallery_urls;
    public int[] cat_ids;
    public int[] opt_ids;

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        // Example: after setGoods_name(null) the field holds "" and this returns ""; if the public
        // field is set to null directly, this still returns "" while the field stays null.
        return goods_name == null ? "" : goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name == null ? "" : goods_name;
    }

    public String getGoods_desc() {
        return goods_desc == null ? "" : goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc == null ? "" : goods_desc;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public long getMall_id() {
        return mall_id;
    }

    public void setMall_id(long mall_id) {
        this.mall_id = mall_id;
    }

    public String getMall_name() {
        return mall_name == null ? "" : mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name == null ? "" : mall_name;
    }

    public long getOpt_id() {
        return opt_id;
    }

    public void setOpt_id(long opt_id) {
        this.opt_id = opt_id;
    }

    public String getOpt_name() {
        return opt_name == null ? "" : opt_name;
    }

    public void setOpt_name(String opt_name) {
        this.opt_name = opt_name == null ? "" : opt_name;
    }

    public String getGoods_image_url() {
        return goods_image_url == null ? "" : goods_image_url;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url == null ? "" : goods_image_url;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url == null ? "" : goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url == null ? "" : goods_thumbnail_url;
    }

    public double getGoods_eval_score() {
        return goods_eval_score;
    }

    public void setGoods_eval_score(double  goods_eval_score) {
        this.goods_eval_score = goods_eval_score;
    }

    public long getGoods_eval_count() {
        return goods_eval_count;
    }

    public void setGoods_eval_count(long goods_eval_count) {
        this.goods_eval_count = goods_eval_count;
    }

    public long getSold_quantity() {
        return sold_quantity;
    }

    public void setSold_quantity(long sold_quantity) {
        this.sold_quantity = sold_quantity;
    }

    public long getMin_group_price() {
        return min_group_price;
    }

    public void setMin_group_price(long min_group_price) {
        this.min_group_price = min_group_price;
    }

    public long getMin_normal_price() {
        return min_normal_price;
    }

    public void setMin_normal_price(long min_normal_price) {
        this.min_normal_price = min_normal_price;
    }

    /**
     * Named with the is- prefix that the bean convention uses for boolean properties, so tools
     * that introspect getters see a property called has_coupon.
     */
    public boolean isHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(boolean has_coupon) {
        this.has_coupon = has_coupon;
    }

    public long getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(long coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public long getCoupon_min_order_amount() {
        // Coupon amounts and quantities are stored as given; nothing here keeps the discount below
        // the minimum order amount or the remaining quantity at or below the total.
        return coupon_min_order_amount;
    }

    public void setCoupon_min_order_amount(long coupon_min_order_amount) {
        this.coupon_min_order_amount = coupon_min_order_amount;
    }

    public long getCoupon_remain_quantity() {
        return coupon_remain_quantity;
    }

    public void setCoupon_remain_quantity(long coupon_remain_quantity) {
        this.coupon_remain_quantity = coupon_remain_quantity;
    }

    public long getCoupon_total_quantity() {
        return coupon_total_quantity;
    }

    public void setCoupon_total_quantity(long coupon_total_quantity) {
        this.coupon_total_quantity = coupon_total_quantity;
    }

    /**
     * Start and end times are raw longs, and no check makes start come before end.
     */
    public long getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(long coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public long getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(long coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public long getPromotion_rate() {
        return promotion_rate;
    }

    public void setPromotion_rate(long promotion_rate) {
        this.promotion_rate = promotion_rate;
    }

    public long getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(long promotion_price) {
        this.promotion_price = promotion_price;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public double getSerc_pct() {
        return serc_pct;
    }

    public void setSerc_pct(double serc_pct) {
        this.serc_pct = serc_pct;
    }

    public double getLgst_pct() {
        return lgst_pct;
    }

    public void setLgst_pct(double lgst_pct) {
        this.lgst_pct = lgst_pct;
    }

    public double getDesc_pct() {
        return desc_pct;
    }

    public void setDesc_pct(double desc_pct) {
        this.desc_pct = desc_pct;
    }

    public long getAvg_desc() {
        return avg_desc;
    }

    public void setAvg_desc(long avg_desc) {
        this.avg_desc = avg_desc;
    }

    public long getAvg_serv() {
        return avg_serv;
    }

    public void setAvg_serv(long avg_serv) {
        this.avg_serv = avg_serv;
    }

    public long getAvg_lgst() {
        return avg_lgst;
    }

    public void setAvg_lgst(long avg_lgst) {
        this.avg_lgst = avg_lgst;
    }

    public int getMall_cps() {
        return mall_cps;
    }

    public void setMall_cps(int mall_cps) {
        this.mall_cps = mall_cps;
    }

    public int getMall_rate() {
        return mall_rate;
    }

    public void setMall_rate(int mall_rate) {
        this.mall_rate = mall_rate;
    }

    public int getCreate_at() {
        return create_at;
    }

    public void setCreate_at(int create_at) {
        this.create_at = create_at;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getCategory_name() {
        return category_name == null ? "" : category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name == null ? "" : category_name;
    }

    public int[] getCat_ids() {
        // Returns the stored array itself, or null, never a copy.
        return cat_ids;
    }

    public void setCat_ids(int[] cat_ids) {
        // Keeps the caller's array rather than a copy, so later changes the caller makes to it
        // show through this object.
        this.cat_ids = cat_ids;
    }

    public int[] getOpt_ids() {
        return opt_ids;
    }

    public void setOpt_ids(int[] opt_ids) {
        this.opt_ids = opt_ids;
    }

    public String[] getGoods_gallery_urls() {
        return goods_gallery_urls;
    }

    public void setGoods_gallery_urls(String[] goods_gallery_urls) {
        this.goods_gallery_urls = goods_gallery_urls;
    }
}
