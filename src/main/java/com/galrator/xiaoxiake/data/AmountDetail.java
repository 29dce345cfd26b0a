/*
 * Holds a flat set of goods, shop, coupon, price and rating values and passes them between Android
 * components as a Parcelable. String getters and setters replace null with an empty string, and
 * list getters replace null with a new empty list, so readers rarely see null. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order. CREATOR calls that
 * constructor whenever an instance is unparcelled.
 */
package com.galrator.xiaoxiake.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AmountDetail implements Parcelable {

    /**
     * Numeric fields start at 0 after the no-argument constructor, and nothing in this class
     * checks their sign or range.
     */
    public long avg_desc;
    public String category_name;
    public long coupon_remain_quantity;
    public long avg_serv;
    public long avg_lgst;
    /**
     * The three *_pct fields and goods_eval_score are doubles and go through writeDouble and
     * readDouble; every other number is a long or an int.
     */
    public double serc_pct;
    public long promotion_rate;
    public long sold_quantity;
    public long coupon_min_order_amount;
    public double lgst_pct;
    public long category_id;
    public long mall_id;
    public double goods_eval_score;
    public int cat_id;
    public String mall_name;
    public long coupon_total_quantity;
    public double desc_pct;
    public int merchant_type;
    public String goods_name;
    public long goods_eval_count;
    public long goods_id;
    public String goods_desc;
    public String opt_name;
    public String goods_thumbnail_url;
    public long opt_id;
    public String goods_image_url;
    public long min_normal_price;
    /**
     * has_coupon is parcelled as a single byte, 1 for true and 0 for false.
     */
    public boolean has_coupon;
    public int mall_rate;
    /**
     * create_at is an int while the coupon time fields are longs. Each is written with the
     * matching writeInt or writeLong, so changing a field's type means changing both parcel
     * methods.
     */
    public int create_at;
    public long min_group_price;
    public int mall_cps;
    public long coupon_start_time;
    public long coupon_discount;
    public long coupon_end_time;
    public long promotion_price;
    /**
     * The three list fields are shared by reference: the setters store the list as given and the
     * getters return the stored object, so changes made through either side are visible to the
     * other.
     */
    public List<Integer> cat_ids;
    public List<String> goods_gallery_urls;
    public List<Integer> opt_ids;

    /**
     * Leaves every field at its default (numbers 0, has_coupon false, strings and lists null), and
     * the getters then map the nulls to empty values.
     */
    public AmountDetail() {
    }


    public long getAvg_desc() {
        return avg_desc;
    }

    public void setAvg_desc(long avg_desc) {
        this.avg_desc = avg_desc;
    }

    /**
     * Returns an empty string for a null field, so callers need no null check. Every String getter
     * in this class follows the same rule.
     */
    public String getCategory_name() {
        return category_name == null ? "" : category_name;
    }

    /**
     * Stores an empty string instead of null. A null can still reach the field through direct
     * assignment to the public field or through readString in the parcel constructor.
     */
    public void setCategory_name(String category_name) {
        this.category_name = category_name == null ? "" : category_name;
    }

    public long getCoupon_remain_quantity() {
        return coupon_remain_quantity;
    }

    public void setCoupon_remain_quantity(long coupon_remain_quantity) {
        this.coupon_remain_quantity = coupon_remain_quantity;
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

    public double getSerc_pct() {
        return serc_pct;
    }

    public void setSerc_pct(double serc_pct) {
        this.serc_pct = serc_pct;
    }

    public long getPromotion_rate() {
        return promotion_rate;
    }

    public void setPromotion_rate(long promotion_rate) {
        this.promotion_rate = promotion_rate;
    }

    public long getSold_quantity() {
        return sold_quantity;
    }

    public void setSold_quantity(long sold_quantity) {
        this.sold_quantity = sold_quantity;
    }

    public long getCoupon_min_order_amount() {
        return coupon_min_order_amount;
    }

    public void setCoupon_min_order_amount(long coupon_min_order_amount) {
        this.coupon_min_order_amount = coupon_min_order_amount;
    }

    public double getLgst_pct() {
        return lgst_pct;
    }

    public void setLgst_pct(double lgst_pct) {
        this.lgst_pct = lgst_pct;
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

    public double getGoods_eval_score() {
        return goods_eval_score;
    }

    public void setGoods_eval_score(double goods_eval_score) {
        this.goods_eval_score = goods_eval_score;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getMall_name() {
        return mall_name == null ? "" : mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name == null ? "" : mall_name;
    }

    public long getCoupon_total_quantity() {
        return coupon_total_quantity;
    }

    public void setCoupon_total_quantity(long coupon_total_quantity) {
        this.coupon_total_quantity = coupon_total_quantity;
    }

    public double getDesc_pct() {
        return desc_pct;
    }

    public void setDesc_pct(double desc_pct) {
        this.desc_pct = desc_pct;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name == null ? "" : goods_name;
    }

    public long getGoods_eval_count() {
        return goods_eval_count;
    }

    public void setGoods_eval_count(long goods_eval_count) {
        this.goods_eval_count = goods_eval_count;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_desc() {
        return goods_desc == null ? "" : goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc == null ? "" : goods_desc;
    }

    public String getOpt_name() {
        return opt_name == null ? "" : opt_name;
    }

    public void setOpt_name(String opt_name) {
        this.opt_name = opt_name == null ? "" : opt_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url == null ? "" : goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url == null ? "" : goods_thumbnail_url;
    }

    public long getOpt_id() {
        return opt_id;
    }

    public void setOpt_id(long opt_id) {
        this.opt_id = opt_id;
    }

    public String getGoods_image_url() {
        return goods_image_url == null ? "" : goods_image_url;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url == null ? "" : goods_image_url;
    }

    public long getMin_normal_price() {
        return min_normal_price;
    }

    public void setMin_normal_price(long min_normal_price) {
        this.min_normal_price = min_normal_price;
    }

    public boolean isHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(boolean has_coupon) {
        this.has_coupon = has_coupon;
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

    public long getMin_group_price() {
        return min_group_price;
    }

    public void setMin_group_price(long min_group_price) {
        this.min_group_price = min_group_price;
    }

    public int getMall_cps() {
        return mall_cps;
    }

    public void setMall_cps(int mall_cps) {
        this.mall_cps = mall_cps;
    }

    public long getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(long coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public long getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(long coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public long getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(long coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public long getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(long promotion_price) {
        this.promotion_price = promotion_price;
    }

    /**
     * When cat_ids is null this returns a new empty ArrayList without storing it, so items added
     * to that list never reach this object; use setCat_ids to attach a list.
     */
    public List<Integer> getCat_ids() {
        return cat_ids == null ? new ArrayList<>() : cat_ids;
    }

    /**
     * Stores the reference as given, null included; unlike the String setters, there is no empty
     * replacement.
     */
    public void setCat_ids(List<Integer> cat_ids) {
        this.cat_ids = cat_ids;
    }

    /**
     * The fallback matters after unparcelling, since createStringArrayList can leave
     * goods_gallery_urls null.
     */
    public List<String> getGoods_gallery_urls() {
        return goods_gallery_urls == null ? new ArrayList<>() : goods_gallery_urls;
    }

    public void setGoods_gallery_urls(List<String> goods_gallery_urls) {
        this.goods_gallery_urls = goods_gallery_urls;
    }

    public List<Integer> getOpt_ids() {
        return opt_ids == null ? new ArrayList<>() : opt_ids;
    }

    public void setOpt_ids(List<Integer> opt_ids) {
        this.opt_ids = opt_ids;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. This is
     * not the declaration order: cat_ids, for example, is written ninth, right after
     * sold_quantity. Adding, removing or moving a write without the same change in the constructor
     * shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.avg_desc);
        // writeString keeps null as null, so a null category_name comes back null;
        // getCategory_name still turns it into an empty string.
        dest.writeString(this.category_name);
        dest.writeLong(this.coupon_remain_quantity);
        dest.writeLong(this.avg_serv);
        dest.writeLong(this.avg_lgst);
        dest.writeDouble(this.serc_pct);
        dest.writeLong(this.promotion_rate);
        dest.writeLong(this.sold_quantity);
        // writeList writes each element with a type tag, which is why the reading side passes a
        // class loader. cat_ids and opt_ids use this form, while goods_gallery_urls uses
        // writeStringList.
        dest.writeList(this.cat_ids);
        dest.writeLong(this.coupon_min_order_amount);
        dest.writeDouble(this.lgst_pct);
        dest.writeLong(this.category_id);
        dest.writeLong(this.mall_id);
        dest.writeDouble(this.goods_eval_score);
        dest.writeInt(this.cat_id);
        dest.writeString(this.mall_name);
        dest.writeLong(this.coupon_total_quantity);
        dest.writeDouble(this.desc_pct);
        dest.writeInt(this.merchant_type);
        dest.writeString(this.goods_name);
        dest.writeLong(this.goods_eval_count);
        dest.writeLong(this.goods_id);
        // Paired with createStringArrayList in the constructor; replacing either side with a
        // different list call changes the layout and breaks reading.
        dest.writeStringList(this.goods_gallery_urls);
        dest.writeString(this.goods_desc);
        dest.writeString(this.opt_name);
        dest.writeString(this.goods_thumbnail_url);
        dest.writeLong(this.opt_id);
        dest.writeList(this.opt_ids);
        dest.writeString(this.goods_image_url);
        dest.writeLong(this.min_normal_price);
        // Example: has_coupon true is written as byte 1 and read back as 1 != 0, which is true.
        dest.writeByte(this.has_coupon ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mall_rate);
        dest.writeInt(this.create_at);
        dest.writeLong(this.min_group_price);
        dest.writeInt(this.mall_cps);
        dest.writeLong(this.coupon_start_time);
        dest.writeLong(this.coupon_discount);
        dest.writeLong(this.coupon_end_time);
        dest.writeLong(this.promotion_price);
    }

    /**
     * Rebuilds an instance by reading in exactly the sequence used by writeToParcel. The Parcel
     * must be positioned at the start of data written by that method, which is what happens when
     * it is called through CREATOR.
     */
    public AmountDetail(Parcel in) {
        this.avg_desc = in.readLong();
        this.category_name = in.readString();
        this.coupon_remain_quantity = in.readLong();
        this.avg_serv = in.readLong();
        this.avg_lgst = in.readLong();
        this.serc_pct = in.readDouble();
        this.promotion_rate = in.readLong();
        this.sold_quantity = in.readLong();
        // A fresh list is created first because readList appends into an existing list instead of
        // returning one. As a result, cat_ids and opt_ids are non-null after this constructor.
        this.cat_ids = new ArrayList<>();
        in.readList(this.cat_ids, Integer.class.getClassLoader());
        this.coupon_min_order_amount = in.readLong();
        this.lgst_pct = in.readDouble();
        this.category_id = in.readLong();
        this.mall_id = in.readLong();
        this.goods_eval_score = in.readDouble();
        this.cat_id = in.readInt();
        this.mall_name = in.readString();
        this.coupon_total_quantity = in.readLong();
        this.desc_pct = in.readDouble();
        this.merchant_type = in.readInt();
        this.goods_name = in.readString();
        this.goods_eval_count = in.readLong();
        this.goods_id = in.readLong();
        // createStringArrayList returns null when a null list was written, so unlike the other two
        // lists, goods_gallery_urls can be null here.
        this.goods_gallery_urls = in.createStringArrayList();
        this.goods_desc = in.readString();
        this.opt_name = in.readString();
        this.goods_thumbnail_url = in.readString();
        this.opt_id = in.readLong();
        this.opt_ids = new ArrayList<>();
        in.readList(this.opt_ids, Integer.class.getClassLoader());
        this.goods_image_url = in.readString();
        this.min_normal_price = in.readLong();
        // Any non-zero byte reads as true, although writeToParcel only ever writes 1 or 0.
        this.has_coupon = in.readByte() != 0;
        this.mall_rate = in.readInt();
        this.create_at = in.readInt();
        this.min_group_price = in.readLong();
        this.mall_cps = in.readInt();
        this.coupon_start_time = in.readLong();
        this.coupon_discount = in.readLong();
        this.coupon_end_time = in.readLong();
        this.promotion_price = in.readLong();
    }

    /**
     * Android reads this public static CREATOR field to unparcel the type. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size, for example three null slots for size 3.
     */
    public static final Creator<AmountDetail> CREATOR = new Creator<AmountDetail>() {
        @Override
        public AmountDetail createFromParcel(Parcel source) {
            return new AmountDetail(source);
        }

        @Override
        public AmountDetail[] newArray(int size) {
            return new AmountDetail[size];
        }
    };
}
