/*
 * Holds one order record as nullable boxed numbers, strings and four int flags, and lets it travel
 * between Android components as a Parcelable. String getters and setters turn null into an empty
 * string, while the boxed numeric getters return null as stored. writeToParcel and the Parcel
 * constructor must list the fields in the same order with matching write and read calls, because a
 * Parcel carries no field names. CREATOR builds each instance through that constructor.
 */
package com.galrator.xiaoxiake.data;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBean  implements Parcelable {

    /**
     * Fields are public, so assigning one directly skips the setters' null-to-empty rule; the
     * string getters still return "" for such a null.
     */
    public String order_sn;
    /**
     * Boxed types let a missing value stay null, unlike the int fields below, which default to 0;
     * unboxing these getters without a null check throws NullPointerException.
     */
    public Integer order_status;
    public String pdd_updated_at;
    public Long platform_promotion_amount;
    public Integer bonus_amount;
    public Long goods_id;
    public String goods_name;
    public String goods_thumbnail_url;
    public Long goods_price;
    public Integer goods_quantity;
    public Long order_amount;
    public Integer is_full_return;
    public Integer promotion_rate;
    public String order_create_time;
    /**
     * These primitive flags default to 0 and go through writeInt and readInt, so they are never
     * null.
     */
    public int is_share_buy;
    public int is_review;

    /**
     * Leaves every string and boxed field null and every int 0.
     */
    public OrderBean() {
    }

    public int getReview_status() {
        return review_status;
    }

    public void setReview_status(int review_status) {
        this.review_status = review_status;
    }

    /**
     * Declared after its accessors, but it is still written third from last; where a field sits in
     * the source has no effect on Parcel order.
     */
    public int review_status;


    public int getReview_type() {
        return review_type;
    }

    public void setReview_type(int review_type) {
        this.review_type = review_type;
    }

    public int review_type;

    public int getIs_share_buy() {
        return is_share_buy;
    }

    public void setIs_share_buy(int is_share_buy) {
        this.is_share_buy = is_share_buy;
    }

    public int getIs_review() {
        return is_review;
    }

    public void setIs_review(int is_review) {
        this.is_review = is_review;
    }

    public String getOrder_sn() {
        // Example: with order_sn null this returns "", so callers can call length() on the result
        // without a null check.
        return order_sn == null ? "" : order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn == null ? "" : order_sn;
    }

    public Integer getOrder_status() {
        return order_status;
    }

    public void setOrder_status(Integer order_status) {
        this.order_status = order_status;
    }

    public String getPdd_updated_at() {
        return pdd_updated_at == null ? "" : pdd_updated_at;
    }

    public void setPdd_updated_at(String pdd_updated_at) {
        this.pdd_updated_at = pdd_updated_at == null ? "" : pdd_updated_at;
    }

    public Long getPlatform_promotion_amount() {
        return platform_promotion_amount;
    }

    public void setPlatform_promotion_amount(Long platform_promotion_amount) {
        this.platform_promotion_amount = platform_promotion_amount;
    }

    public Integer getBonus_amount() {
        return bonus_amount;
    }

    public void setBonus_amount(Integer bonus_amount) {
        this.bonus_amount = bonus_amount;
    }

    public Long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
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

    public Long getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(Long goods_price) {
        this.goods_price = goods_price;
    }

    public Integer getGoods_quantity() {
        return goods_quantity;
    }

    public void setGoods_quantity(Integer goods_quantity) {
        this.goods_quantity = goods_quantity;
    }

    public Long getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(Long order_amount) {
        this.order_amount = order_amount;
    }

    public Integer getIs_full_return() {
        return is_full_return;
    }

    public void setIs_full_return(Integer is_full_return) {
        this.is_full_return = is_full_return;
    }

    public Integer getPromotion_rate() {
        return promotion_rate;
    }

    public void setPromotion_rate(Integer promotion_rate) {
        this.promotion_rate = promotion_rate;
    }

    public String getOrder_create_time() {
        return order_create_time == null ? "" : order_create_time;
    }

    public void setOrder_create_time(String order_create_time) {
        this.order_create_time = order_create_time == null ? "" : order_create_time;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special contents flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString returns it as null, so a bean filled through the
        // setters arrives with "" but one whose field was assigned null directly arrives with
        // null.
        parcel.writeString(order_sn);
        // writeValue writes a type tag before the value, which is how a null Integer or Long
        // survives the round trip; readValue in the constructor relies on that tag.
        parcel.writeValue(order_status);
        parcel.writeString(pdd_updated_at);
        parcel.writeValue(platform_promotion_amount);
        parcel.writeValue(bonus_amount);
        parcel.writeValue(goods_id);
        parcel.writeString(goods_name);
        parcel.writeString(goods_thumbnail_url);
        parcel.writeValue(goods_price);
        parcel.writeValue(goods_quantity);
        parcel.writeValue(order_amount);
        parcel.writeValue(is_full_return);
        parcel.writeValue(promotion_rate);
        parcel.writeString(order_create_time);
        // A new field needs a write appended here and a read at the same position in
        // OrderBean(Parcel); otherwise every later field is read from the wrong bytes.
        parcel.writeInt(is_share_buy);
        parcel.writeInt(is_review);
        parcel.writeInt(review_status);
        parcel.writeInt(review_type);
    }

    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so reading and writeToParcel share one field
            // order.
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new OrderBean[size];
        }
    };

    /**
     * Reads fields in the exact sequence writeToParcel wrote them; each cast on a readValue result
     * holds because that slot was written from a field of the same boxed type, or from null.
     */
    public OrderBean(Parcel in) {
        order_sn = in.readString();
        order_status = (Integer) in.readValue(Integer.class.getClassLoader());
        pdd_updated_at = in.readString();
        platform_promotion_amount = (Long) in.readValue(Long.class.getClassLoader());
        bonus_amount = (Integer) in.readValue(Integer.class.getClassLoader());
        goods_id = (Long) in.readValue(Long.class.getClassLoader());
        goods_name = in.readString();
        goods_thumbnail_url = in.readString();
        goods_price = (Long) in.readValue(Long.class.getClassLoader());
        goods_quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        order_amount = (Long) in.readValue(Long.class.getClassLoader());
        is_full_return = (Integer) in.readValue(Integer.class.getClassLoader());
        promotion_rate = (Integer) in.readValue(Integer.class.getClassLoader());
        order_create_time = in.readString();
        is_share_buy = in.readInt();
        is_review = in.readInt();
        review_status = in.readInt();
        review_type = in.readInt();
    }
}
