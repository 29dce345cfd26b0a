/*
 * Holds one goods record as a flat set of public fields with matching getters and setters,
 * covering item identity, images, category, option, prices, ratings, sales and two separate groups
 * of coupon fields. Reads through the getters never yield null for String or List fields: Strings
 * fall back to an empty string and Lists to a new empty ArrayList. Setters for String fields turn
 * null into an empty string before storing it, while List setters store whatever reference they
 * receive, null included. Every field is public, so code can also assign fields directly and skip
 * those setters, and the getters repeat the null checks to cover that case.
 */
package com.galrator.xiaoxiake.data;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so a new instance starts with Java defaults: 0 for the numeric
 * fields, false for the two booleans and null for every String and List until a setter or a direct
 * assignment fills them.
 */
public class GoodsDetail {

    /**
     * The three avg_ fields are ints with plain getters and setters, so they hold whole values
     * only, unlike the desc_pct, lgst_pct and serv_pct fields further down, which are doubles.
     */
    public int avg_desc;
    public int avg_lgst;
    public int avg_serv;
    /**
     * No code in the class keeps cat_id, cat_ids and category_id in step; each is set and read on
     * its own, and they even use three different types.
     */
    public String cat_id;
    public List<Integer> cat_ids;
    public int category_id;
    public String category_name;
    /**
     * The coupon_ fields are all ints, start and end times included, whereas the mall_coupon_
     * fields below hold their amounts, times and quantities as Strings; has_coupon and
     * has_mall_coupon are stored separately and are never derived from or checked against any of
     * these values.
     */
    public int coupon_discount;
    public int coupon_end_time;
    public int coupon_min_order_amount;
    public int coupon_remain_quantity;
    public int coupon_start_time;
    public int coupon_total_quantity;
    public String cps_sign;
    public int create_at;
    public double desc_pct;
    public String goods_desc;
    public int goods_eval_count;
    public double goods_eval_score;
    public List<String> goods_gallery_urls;
    /**
     * goods_id is the only long field, so it can hold identifiers above 2147483647, which mall_id,
     * opt_id and category_id cannot.
     */
    public long goods_id;
    public String goods_image_url;
    public String goods_name;
    public String goods_thumbnail_url;
    public boolean has_coupon;
    public boolean has_mall_coupon;
    public double lgst_pct;
    /**
     * Every mall_coupon_ field is a String, so a caller that needs a number must parse it itself;
     * after a null has passed through the setter, the empty string read back makes
     * Integer.parseInt throw NumberFormatException.
     */
    public String mall_coupon_discount_pct;
    public String mall_coupon_end_time;
    public String mall_coupon_id;
    public String mall_coupon_max_discount_amount;
    public String mall_coupon_min_order_amount;
    public String mall_coupon_remain_quantity;
    public String mall_coupon_start_time;
    public String mall_coupon_total_quantity;
    public int mall_cps;
    public int mall_id;
    public String mall_name;
    public int mall_rate;
    public int merchant_type;
    /**
     * Nothing keeps min_group_price and min_normal_price in any order relative to each other or
     * above zero; each setter stores its argument exactly as given.
     */
    public int min_group_price;
    public int min_normal_price;
    public int opt_id;
    public List<Integer> opt_ids;
    public String opt_name;
    public int promotion_rate;
    public String sales_tip;
    public double serv_pct;
    public int sold_quantity;

    public int getAvg_desc() {
        return this.avg_desc;
    }

    public int getAvg_lgst() {
        return this.avg_lgst;
    }

    public int getAvg_serv() {
        return this.avg_serv;
    }

    /**
     * setCat_id never stores null, so this check covers a cat_id assigned directly through the
     * public field; for example, after obj.cat_id = null this returns "" while the field itself
     * stays null.
     */
    public String getCat_id() {
        String str = this.cat_id;
        return str == null ? "" : str;
    }

    /**
     * When cat_ids is null this returns a fresh ArrayList that is not stored back, so items added
     * to it are lost and the next call returns another empty list; when cat_ids is set, the stored
     * list itself is returned, and changing it changes this object.
     */
    public List<Integer> getCat_ids() {
        List<Integer> list = this.cat_ids;
        return list == null ? new ArrayList() : list;
    }

    public int getCategory_id() {
        return this.category_id;
    }

    public String getCategory_name() {
        String str = this.category_name;
        return str == null ? "" : str;
    }

    public int getCoupon_discount() {
        return this.coupon_discount;
    }

    public int getCoupon_end_time() {
        return this.coupon_end_time;
    }

    public int getCoupon_min_order_amount() {
        return this.coupon_min_order_amount;
    }

    public int getCoupon_remain_quantity() {
        return this.coupon_remain_quantity;
    }

    public int getCoupon_start_time() {
        return this.coupon_start_time;
    }

    public int getCoupon_total_quantity() {
        return this.coupon_total_quantity;
    }

    public String getCps_sign() {
        String str = this.cps_sign;
        return str == null ? "" : str;
    }

    public int getCreate_at() {
        return this.create_at;
    }

    public double getDesc_pct() {
        return this.desc_pct;
    }

    public String getGoods_desc() {
        String str = this.goods_desc;
        return str == null ? "" : str;
    }

    public int getGoods_eval_count() {
        return this.goods_eval_count;
    }

    public double getGoods_eval_score() {
        return this.goods_eval_score;
    }

    /**
     * Same null handling as getCat_ids: a null field yields a new, unstored empty list on each
     * call, while a set field returns the stored list.
     */
    public List<String> getGoods_gallery_urls() {
        List<String> list = this.goods_gallery_urls;
        return list == null ? new ArrayList() : list;
    }

    public long getGoods_id() {
        return this.goods_id;
    }

    public String getGoods_image_url() {
        String str = this.goods_image_url;
        return str == null ? "" : str;
    }

    public String getGoods_name() {
        String str = this.goods_name;
        return str == null ? "" : str;
    }

    public String getGoods_thumbnail_url() {
        String str = this.goods_thumbnail_url;
        return str == null ? "" : str;
    }

    public double getLgst_pct() {
        return this.lgst_pct;
    }

    /**
     * An unset or null value reads as "", not as "0", so an empty result does not tell a caller
     * whether a discount was ever supplied.
     */
    public String getMall_coupon_discount_pct() {
        String str = this.mall_coupon_discount_pct;
        return str == null ? "" : str;
    }

    public String getMall_coupon_end_time() {
        String str = this.mall_coupon_end_time;
        return str == null ? "" : str;
    }

    public String getMall_coupon_id() {
        String str = this.mall_coupon_id;
        return str == null ? "" : str;
    }

    public String getMall_coupon_max_discount_amount() {
        String str = this.mall_coupon_max_discount_amount;
        return str == null ? "" : str;
    }

    public String getMall_coupon_min_order_amount() {
        String str = this.mall_coupon_min_order_amount;
        return str == null ? "" : str;
    }

    public String getMall_coupon_remain_quantity() {
        String str = this.mall_coupon_remain_quantity;
        return str == null ? "" : str;
    }

    public String getMall_coupon_start_time() {
        String str = this.mall_coupon_start_time;
        return str == null ? "" : str;
    }

    public String getMall_coupon_total_quantity() {
        String str = this.mall_coupon_total_quantity;
        return str == null ? "" : str;
    }

    public int getMall_cps() {
        return this.mall_cps;
    }

    public int getMall_id() {
        return this.mall_id;
    }

    public String getMall_name() {
        String str = this.mall_name;
        return str == null ? "" : str;
    }

    public int getMall_rate() {
        return this.mall_rate;
    }

    public int getMerchant_type() {
        return this.merchant_type;
    }

    public int getMin_group_price() {
        return this.min_group_price;
    }

    public int getMin_normal_price() {
        return this.min_normal_price;
    }

    public int getOpt_id() {
        return this.opt_id;
    }

    /**
     * As with getCat_ids, a null opt_ids gives back a new empty list each time, and additions to
     * that list never reach the field.
     */
    public List<Integer> getOpt_ids() {
        List<Integer> list = this.opt_ids;
        return list == null ? new ArrayList() : list;
    }

    public String getOpt_name() {
        String str = this.opt_name;
        return str == null ? "" : str;
    }

    public int getPromotion_rate() {
        return this.promotion_rate;
    }

    public String getSales_tip() {
        String str = this.sales_tip;
        return str == null ? "" : str;
    }

    public double getServ_pct() {
        return this.serv_pct;
    }

    public int getSold_quantity() {
        return this.sold_quantity;
    }

    /**
     * Boolean getters use the is prefix, so the has_coupon flag is read through isHas_coupon; it
     * reports only what was last stored and is false on a new instance.
     */
    public boolean isHas_coupon() {
        return this.has_coupon;
    }

    public boolean isHas_mall_coupon() {
        return this.has_mall_coupon;
    }

    public void setAvg_desc(int avgDesc) {
        this.avg_desc = avgDesc;
    }

    public void setAvg_lgst(int avgLgst) {
        this.avg_lgst = avgLgst;
    }

    public void setAvg_serv(int avgServ) {
        this.avg_serv = avgServ;
    }

    /**
     * Storing "" instead of null means a field filled only through this setter never reads as
     * null, even when the public field is read directly; every String setter below follows the
     * same pattern.
     */
    public void setCat_id(String catId) {
        if(catId == null) {
            catId = "";
        }

        this.cat_id = catId;
    }

    /**
     * Unlike the String setters, this stores a null argument as is, and only getCat_ids hides it;
     * the list reference is kept, so later changes the caller makes to that list also show up in
     * this object.
     */
    public void setCat_ids(List<Integer> catIds) {
        this.cat_ids = catIds;
    }

    public void setCategory_id(int categoryId) {
        this.category_id = categoryId;
    }

    public void setCategory_name(String categoryName) {
        if(categoryName == null) {
            categoryName = "";
        }

        this.category_name = categoryName;
    }

    public void setCoupon_discount(int couponDiscount) {
        this.coupon_discount = couponDiscount;
    }

    public void setCoupon_end_time(int couponEndTime) {
        this.coupon_end_time = couponEndTime;
    }

    public void setCoupon_min_order_amount(int couponMinOrderAmount) {
        this.coupon_min_order_amount = couponMinOrderAmount;
    }

    public void setCoupon_remain_quantity(int couponRemainQuantity) {
        this.coupon_remain_quantity = couponRemainQuantity;
    }

    public void setCoupon_start_time(int couponStartTime) {
        this.coupon_start_time = couponStartTime;
    }

    public void setCoupon_total_quantity(int couponTotalQuantity) {
        this.coupon_total_quantity = couponTotalQuantity;
    }

    public void setCps_sign(String cpsSign) {
        if(cpsSign == null) {
            cpsSign = "";
        }

        this.cps_sign = cpsSign;
    }

    public void setCreate_at(int createAt) {
        this.create_at = createAt;
    }

    public void setDesc_pct(double descPct) {
        this.desc_pct = descPct;
    }

    public void setGoods_desc(String goodsDesc) {
        if(goodsDesc == null) {
            goodsDesc = "";
        }

        this.goods_desc = goodsDesc;
    }

    public void setGoods_eval_count(int goodsEvalCount) {
        this.goods_eval_count = goodsEvalCount;
    }

    public void setGoods_eval_score(double goodsEvalScore) {
        this.goods_eval_score = goodsEvalScore;
    }

    /**
     * A null argument is stored unchanged, and the same list instance is kept, so the caller and
     * this object share it from here on.
     */
    public void setGoods_gallery_urls(List<String> goodsGalleryUrls) {
        this.goods_gallery_urls = goodsGalleryUrls;
    }

    public void setGoods_id(long goodsId) {
        this.goods_id = goodsId;
    }

    public void setGoods_image_url(String goodsImageUrl) {
        if(goodsImageUrl == null) {
            goodsImageUrl = "";
        }

        this.goods_image_url = goodsImageUrl;
    }

    public void setGoods_name(String goodsName) {
        if(goodsName == null) {
            goodsName = "";
        }

        this.goods_name = goodsName;
    }

    public void setGoods_thumbnail_url(String goodsThumbnailUrl) {
        if(goodsThumbnailUrl == null) {
            goodsThumbnailUrl = "";
        }

        this.goods_thumbnail_url = goodsThumbnailUrl;
    }

    public void setHas_coupon(boolean hasCoupon) {
        this.has_coupon = hasCoupon;
    }

    public void setHas_mall_coupon(boolean hasMallCoupon) {
        this.has_mall_coupon = hasMallCoupon;
    }

    public void setLgst_pct(double lgstPct) {
        this.lgst_pct = lgstPct;
    }

    /**
     * Null becomes "", so after setMall_coupon_discount_pct(null) both the field and the getter
     * give "", which is distinct from an explicit "0" that a caller might pass.
     */
    public void setMall_coupon_discount_pct(String mallCouponDiscountPct) {
        if(mallCouponDiscountPct == null) {
            mallCouponDiscountPct = "";
        }

        this.mall_coupon_discount_pct = mallCouponDiscountPct;
    }

    public void setMall_coupon_end_time(String mallCouponEndTime) {
        if(mallCouponEndTime == null) {
            mallCouponEndTime = "";
        }

        this.mall_coupon_end_time = mallCouponEndTime;
    }

    public void setMall_coupon_id(String mallCouponId) {
        if(mallCouponId == null) {
            mallCouponId = "";
        }

        this.mall_coupon_id = mallCouponId;
    }

    public void setMall_coupon_max_discount_amount(String mallCouponMaxDiscountAmount) {
        if(mallCouponMaxDiscountAmount == null) {
            mallCouponMaxDiscountAmount = "";
        }

        this.mall_coupon_max_discount_amount = mallCouponMaxDiscountAmount;
    }

    public void setMall_coupon_min_order_amount(String mallCouponMinOrderAmount) {
        if(mallCouponMinOrderAmount == null) {
            mallCouponMinOrderAmount = "";
        }

        this.mall_coupon_min_order_amount = mallCouponMinOrderAmount;
    }

    public void setMall_coupon_remain_quantity(String mallCouponRemainQuantity) {
        if(mallCouponRemainQuantity == null) {
            mallCouponRemainQuantity = "";
        }

        this.mall_coupon_remain_quantity = mallCouponRemainQuantity;
    }

    public void setMall_coupon_start_time(String mallCouponStartTime) {
        if(mallCouponStartTime == null) {
            mallCouponStartTime = "";
        }

        this.mall_coupon_start_time = mallCouponStartTime;
    }

    public void setMall_coupon_total_quantity(String mallCouponTotalQuantity) {
        if(mallCouponTotalQuantity == null) {
            mallCouponTotalQuantity = "";
        }

        this.mall_coupon_total_quantity = mallCouponTotalQuantity;
    }

    public void setMall_cps(int mallCps) {
        this.mall_cps = mallCps;
    }

    public void setMall_id(int mallId) {
        this.mall_id = mallId;
    }

    public void setMall_name(String mallName) {
        if(mallName == null) {
            mallName = "";
        }

        this.mall_name = mallName;
    }

    public void setMall_rate(int mallRate) {
        this.mall_rate = mallRate;
    }

    public void setMerchant_type(int merchantType) {
        this.merchant_type = merchantType;
    }

    public void setMin_group_price(int minGroupPrice) {
        this.min_group_price = minGroupPrice;
    }

    public void setMin_normal_price(int minNormalPrice) {
        this.min_normal_price = minNormalPrice;
    }

    public void setOpt_id(int optId) {
        this.opt_id = optId;
    }

    /**
     * As with setCat_ids, null is stored unchanged here, and getOpt_ids puts a new empty list in
     * its place on each read.
     */
    public void setOpt_ids(List<Integer> optIds) {
        this.opt_ids = optIds;
    }

    public void setOpt_name(String optName) {
        if(optName == null) {
            optName = "";
        }

        this.opt_name = optName;
    }

    public void setPromotion_rate(int promotionRate) {
        this.promotion_rate = promotionRate;
    }

    /**
     * Null is stored as "", keeping sales_tip non-null whenever it is set through this method
     * rather than by direct assignment.
     */
    public void setSales_tip(String salesTip) {
        if(salesTip == null) {
            salesTip = "";
        }

        this.sales_tip = salesTip;
    }

    public void setServ_pct(double servPct) {
        this.serv_pct = servPct;
    }

    /**
     * Stores the value as given, negatives included; no range check is applied by this or any
     * other numeric setter in the class.
     */
    public void setSold_quantity(int soldQuantity) {
        this.sold_quantity = soldQuantity;
    }
}
