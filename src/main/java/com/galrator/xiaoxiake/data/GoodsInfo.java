/*
 * Holds one product from a goods search, with price, coupon, shop and rating data, and lets it be
 * passed between Android components as a Parcelable. Fields are public and also have getters and
 * setters. Most String getters and every list getter return an empty value in place of null, and
 * most String setters store "" for null. writeToParcel and the Parcel constructor walk one fixed
 * field order, which is not the declaration order, so any field added or removed must be handled
 * in both at the same position.
 */
package com.galrator.xiaoxiake.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索出来的商品
 */
public class GoodsInfo implements Parcelable {
    /**
     * category_id, mall_id and opt_id are ints, while cat_id is a String, so the two kinds of
     * category ID need converting before they can be compared.
     */
    public int category_id;//商品品类ID
    public String category_name;//商品品类名
    public String goods_image_url;//商品主图地址
    public String goods_thumbnail_url;//商品缩略图地址
    public String goods_name;//商品名称
    public long goods_id;//商品id
    public String goods_desc;//商品描述
    public double desc_pct;//描述项所属行业均值
    /**
     * Stored as whole fen in an int, as is min_normal_price: 1990 stands for 19.90 yuan, so divide
     * by 100 to get yuan.
     */
    public int min_group_price;//拼团价格(单位分)
    public int min_normal_price;//原价格(单位分)
    public int mall_id;//伪店ID，与商品pid关联，即商品所属店铺ID
    public int promotion_rate;//预估0元购最高返佣比例
    public int promotion_price;//预估0元购价格
    public int create_at;

    public int opt_id;//	商品所属拼多多类目ID
    /**
     * opt_ids and cat_ids hold boxed Integers. They may be null after direct assignment, but after
     * unparceling they are always non-null, since the Parcel constructor creates them.
     */
    public List<Integer> opt_ids;//商品所在的标签类目ID列表
    public int merchant_type;//0:工厂 1：旗舰店 2：专卖店 3：专营店 4：普通店
    public double serv_pct;//售后描述比率
    public double lgst_pct;//物流服务比率
    public List<String> goods_gallery_urls;//商品轮播图地 址
    public int mall_rate;//商品所属店铺返点比例
    public int mall_cps;//商品所属店铺是否参与CPS(0：不参与 1：参与，备注：已全 部开启)
    public String avg_desc;//描述项所属行业均值
    public String avg_serv;//售后服务所属行业均值
    public String avg_lgst;//物流服务所属行业均值
    public String sold_quantity;//商品销量
    public List<Integer> cat_ids;//商品拼多多类目ID 列表
    public int goods_eval_count;//商品评价数
    public double goods_eval_score;//商品卖家服务分
    public String cat_id;//  商品拼多多类目ID

    public boolean has_coupon;//是否有优惠券
    public boolean has_mall_coupon;//是否有多多进宝店铺券
    /**
     * Face value and threshold are both in fen: a discount of 300 with coupon_min_order_amount
     * 2000 means 3 yuan off an order of at least 20 yuan.
     */
    public int coupon_discount;//    商品优惠券面额，单位为分
    public int coupon_end_time;//商品优惠券失效时间戳
    public int coupon_min_order_amount;//商品优惠券使用门槛，单位为分
    public int coupon_remain_quantity;//	商品优惠券剩余量(对应mall_coupon_remain_quantity)
    public int coupon_start_time;//商品优惠券领取开始时间戳
    public int coupon_total_quantity;//	商品优惠券总量，代表一共多少张
    /**
     * Unlike the coupon_* amounts, the shop-coupon values from here down are Strings, so they need
     * parsing before any arithmetic. Their getters and setters turn null into "".
     */
    public String mall_coupon_max_discount_amount;//多多进宝店铺券优惠最大金额，单位为分
    public String mall_coupon_min_order_amount;//多多进宝店铺券最小使用门槛，单位分
    public String mall_coupon_discount_pct;//多多进宝店铺券折扣力度，如：95代表95折 备注：0即代表免费
    public String mall_coupon_id;//多多进宝店铺券ID
    public String mall_coupon_total_quantity;//多多进宝店铺券发放总量
    public String mall_coupon_remain_quantity;//多多进宝店铺券剩余量
    public String mall_coupon_start_time;//多多进宝店铺券生效时间
    public String mall_coupon_end_time;//多多进宝店铺券过期时间
    public String opt_name;//	商品所属拼多多类目名
    public String mall_name;//	商品所属店铺名

    /**
     * Android rebuilds instances through this public static CREATOR. createFromParcel delegates to
     * the Parcel constructor below, and newArray only allocates an array of the requested size
     * whose slots start as null.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel in) {
            return new GoodsInfo(in);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };

    /**
     * Returns the field unchanged, so the result can be null. getAvg_lgst, getAvg_serv and
     * getSold_quantity behave the same, unlike the other String getters.
     */
    public String getAvg_desc() {
        return avg_desc;
    }

    public String getAvg_lgst() {
        return avg_lgst;
    }

    public String getAvg_serv() {
        return avg_serv;
    }

    /**
     * Null is reported as "" without touching the field; the field itself becomes "" only through
     * setCat_id.
     */
    public String getCat_id() {
        return cat_id == null ? "" : cat_id;
    }

    /**
     * When the field is null, a fresh empty ArrayList is returned on each call and not stored, so
     * adding to that result does not change this object. A non-null list is returned directly, so
     * changes to it do affect this object.
     */
    public List<Integer> getCat_ids() {
        return cat_ids == null ? new ArrayList<>() : cat_ids;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name == null ? "" : category_name;
    }

    public int getCoupon_discount() {
        return coupon_discount;
    }

    public int getCoupon_end_time() {
        return coupon_end_time;
    }

    public int getCoupon_min_order_amount() {
        return coupon_min_order_amount;
    }

    public int getCoupon_remain_quantity() {
        return coupon_remain_quantity;
    }

    public int getCoupon_start_time() {
        return coupon_start_time;
    }

    public int getCoupon_total_quantity() {
        return coupon_total_quantity;
    }

    public int getCreate_at() {
        return create_at;
    }

    public double getDesc_pct() {
        return desc_pct;
    }

    public String getGoods_desc() {
        return goods_desc == null ? "" : goods_desc;
    }

    public int getGoods_eval_count() {
        return goods_eval_count;
    }

    public double getGoods_eval_score() {
        return goods_eval_score;
    }

    /**
     * Same rule as getCat_ids: a null field yields a new, detached empty list, and a set field is
     * returned as the live list.
     */
    public List<String> getGoods_gallery_urls() {
        return goods_gallery_urls == null ? new ArrayList<>() : goods_gallery_urls;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public String getGoods_image_url() {
        return goods_image_url == null ? "" : goods_image_url;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url == null ? "" : goods_thumbnail_url;
    }

    public double getLgst_pct() {
        return lgst_pct;
    }

    public String getMall_coupon_discount_pct() {
        return mall_coupon_discount_pct == null ? "" : mall_coupon_discount_pct;
    }

    public String getMall_coupon_end_time() {
        return mall_coupon_end_time == null ? "" : mall_coupon_end_time;
    }

    public String getMall_coupon_id() {
        return mall_coupon_id == null ? "" : mall_coupon_id;
    }

    public String getMall_coupon_max_discount_amount() {
        return mall_coupon_max_discount_amount == null ? "" : mall_coupon_max_discount_amount;
    }

    public String getMall_coupon_min_order_amount() {
        return mall_coupon_min_order_amount == null ? "" : mall_coupon_min_order_amount;
    }

    public String getMall_coupon_remain_quantity() {
        return mall_coupon_remain_quantity == null ? "" : mall_coupon_remain_quantity;
    }

    public String getMall_coupon_start_time() {
        return mall_coupon_start_time == null ? "" : mall_coupon_start_time;
    }

    public String getMall_coupon_total_quantity() {
        return mall_coupon_total_quantity == null ? "" : mall_coupon_total_quantity;
    }

    public int getMall_cps() {
        return mall_cps;
    }

    public int getMall_id() {
        return mall_id;
    }

    public String getMall_name() {
        return mall_name == null ? "" : mall_name;
    }

    public int getMall_rate() {
        return mall_rate;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public int getMin_group_price() {
        return min_group_price;
    }

    public int getMin_normal_price() {
        return min_normal_price;
    }

    public int getOpt_id() {
        return opt_id;
    }

    /**
     * Same null handling as getCat_ids.
     */
    public List<Integer> getOpt_ids() {
        return opt_ids == null ? new ArrayList<>() : opt_ids;
    }

    public String getOpt_name() {
        return opt_name == null ? "" : opt_name;
    }

    public int getPromotion_price() {
        return promotion_price;
    }

    public int getPromotion_rate() {
        return promotion_rate;
    }

    public double getServ_pct() {
        return serv_pct;
    }

    public String getSold_quantity() {
        return sold_quantity;
    }

    public boolean isHas_coupon() {
        return has_coupon;
    }

    public boolean isHas_mall_coupon() {
        return has_mall_coupon;
    }

    /**
     * Stores the value as given, null included; setAvg_lgst, setAvg_serv and setSold_quantity do
     * the same.
     */
    public void setAvg_desc(String avg_desc) {
        this.avg_desc = avg_desc;
    }

    public void setAvg_lgst(String avg_lgst) {
        this.avg_lgst = avg_lgst;
    }

    public void setAvg_serv(String avg_serv) {
        this.avg_serv = avg_serv;
    }

    /**
     * Stores "" for null so that later reads and the parcel see an empty string. Writing the
     * public field directly bypasses this substitution.
     */
    public void setCat_id(String cat_id) {
        this.cat_id = cat_id == null ? "" : cat_id;
    }

    /**
     * The caller's list reference is stored as-is, not copied, and null is accepted; getCat_ids
     * hides a null later.
     */
    public void setCat_ids(List<Integer> cat_ids) {
        this.cat_ids = cat_ids;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name == null ? "" : category_name;
    }

    public void setCoupon_discount(int coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setCoupon_end_time(int coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_min_order_amount(int coupon_min_order_amount) {
        this.coupon_min_order_amount = coupon_min_order_amount;
    }

    public void setCoupon_remain_quantity(int coupon_remain_quantity) {
        this.coupon_remain_quantity = coupon_remain_quantity;
    }

    public void setCoupon_start_time(int coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total_quantity(int coupon_total_quantity) {
        this.coupon_total_quantity = coupon_total_quantity;
    }

    public void setCreate_at(int create_at) {
        this.create_at = create_at;
    }

    public void setDesc_pct(double desc_pct) {
        this.desc_pct = desc_pct;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc == null ? "" : goods_desc;
    }

    public void setGoods_eval_count(int goods_eval_count) {
        this.goods_eval_count = goods_eval_count;
    }

    public void setGoods_eval_score(double goods_eval_score) {
        this.goods_eval_score = goods_eval_score;
    }

    /**
     * Keeps the caller's list reference, null included; getGoods_gallery_urls masks a null later.
     */
    public void setGoods_gallery_urls(List<String> goods_gallery_urls) {
        this.goods_gallery_urls = goods_gallery_urls;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url == null ? "" : goods_image_url;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name == null ? "" : goods_name;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url == null ? "" : goods_thumbnail_url;
    }

    public void setHas_coupon(boolean has_coupon) {
        this.has_coupon = has_coupon;
    }

    public void setHas_mall_coupon(boolean has_mall_coupon) {
        this.has_mall_coupon = has_mall_coupon;
    }

    public void setLgst_pct(double lgst_pct) {
        this.lgst_pct = lgst_pct;
    }

    public void setMall_coupon_discount_pct(String mall_coupon_discount_pct) {
        this.mall_coupon_discount_pct = mall_coupon_discount_pct == null ? "" : mall_coupon_discount_pct;
    }

    public void setMall_coupon_end_time(String mall_coupon_end_time) {
        this.mall_coupon_end_time = mall_coupon_end_time == null ? "" : mall_coupon_end_time;
    }

    public void setMall_coupon_id(String mall_coupon_id) {
        this.mall_coupon_id = mall_coupon_id == null ? "" : mall_coupon_id;
    }

    public void setMall_coupon_max_discount_amount(String mall_coupon_max_discount_amount) {
        this.mall_coupon_max_discount_amount = mall_coupon_max_discount_amount == null ? "" : mall_coupon_max_discount_amount;
    }

    public void setMall_coupon_min_order_amount(String mall_coupon_min_order_amount) {
        this.mall_coupon_min_order_amount = mall_coupon_min_order_amount == null ? "" : mall_coupon_min_order_amount;
    }

    public void setMall_coupon_remain_quantity(String mall_coupon_remain_quantity) {
        this.mall_coupon_remain_quantity = mall_coupon_remain_quantity == null ? "" : mall_coupon_remain_quantity;
    }

    public void setMall_coupon_start_time(String mall_coupon_start_time) {
        this.mall_coupon_start_time = mall_coupon_start_time == null ? "" : mall_coupon_start_time;
    }

    public void setMall_coupon_total_quantity(String mall_coupon_total_quantity) {
        this.mall_coupon_total_quantity = mall_coupon_total_quantity == null ? "" : mall_coupon_total_quantity;
    }

    public void setMall_cps(int mall_cps) {
        this.mall_cps = mall_cps;
    }

    public void setMall_id(int mall_id) {
        this.mall_id = mall_id;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name == null ? "" : mall_name;
    }

    public void setMall_rate(int mall_rate) {
        this.mall_rate = mall_rate;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public void setMin_group_price(int min_group_price) {
        this.min_group_price = min_group_price;
    }

    public void setMin_normal_price(int min_normal_price) {
        this.min_normal_price = min_normal_price;
    }

    public void setOpt_id(int opt_id) {
        this.opt_id = opt_id;
    }

    public void setOpt_ids(List<Integer> opt_ids) {
        this.opt_ids = opt_ids;
    }

    public void setOpt_name(String opt_name) {
        this.opt_name = opt_name == null ? "" : opt_name;
    }

    public void setPromotion_price(int promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setPromotion_rate(int promotion_rate) {
        this.promotion_rate = promotion_rate;
    }

    public void setServ_pct(double serv_pct) {
        this.serv_pct = serv_pct;
    }

    public void setSold_quantity(String sold_quantity) {
        this.sold_quantity = sold_quantity;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel, so no special contents
     * flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor reads back one for one. A
     * Parcel stores values by position with no names, so inserting, removing or reordering a write
     * without the matching read shifts every later value. For example, a readInt would then
     * consume the data of a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null Strings are written as they are, and readString returns them as null on the other
        // side. Only the getters, not the fields, then turn them into "".
        dest.writeString(this.avg_desc);
        dest.writeString(this.mall_coupon_remain_quantity);
        dest.writeString(this.category_name);
        dest.writeInt(this.coupon_remain_quantity);
        dest.writeString(this.avg_serv);
        dest.writeString(this.avg_lgst);
        dest.writeDouble(this.serv_pct);
        dest.writeInt(this.promotion_rate);
        dest.writeString(this.sold_quantity);
        dest.writeInt(this.coupon_min_order_amount);
        dest.writeDouble(this.lgst_pct);
        dest.writeInt(this.category_id);
        dest.writeString(this.mall_coupon_discount_pct);
        dest.writeInt(this.mall_id);
        dest.writeDouble(this.goods_eval_score);
        dest.writeString(this.cat_id);
        dest.writeString(this.mall_name);
        dest.writeInt(this.coupon_total_quantity);
        dest.writeDouble(this.desc_pct);
        dest.writeString(this.mall_coupon_min_order_amount);
        dest.writeString(this.mall_coupon_end_time);
        dest.writeInt(this.merchant_type);
        dest.writeString(this.goods_name);
        dest.writeInt(this.goods_eval_count);
        // goods_id is the only long, so it needs writeLong here and readLong in the constructor.
        dest.writeLong(this.goods_id);
        dest.writeString(this.mall_coupon_id);
        dest.writeString(this.goods_desc);
        dest.writeString(this.opt_name);
        dest.writeString(this.goods_thumbnail_url);
        dest.writeInt(this.opt_id);
        dest.writeString(this.goods_image_url);
        dest.writeInt(this.min_normal_price);
        // Booleans are encoded as one byte each, 1 for true and 0 for false, and decoded by
        // testing != 0, so any nonzero byte reads back as true.
        dest.writeByte(this.has_coupon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_mall_coupon ? (byte) 1 : (byte) 0);
        dest.writeString(this.mall_coupon_start_time);
        dest.writeInt(this.mall_rate);
        dest.writeString(this.mall_coupon_total_quantity);
        dest.writeInt(this.create_at);
        dest.writeString(this.mall_coupon_max_discount_amount);
        dest.writeInt(this.min_group_price);
        dest.writeInt(this.mall_cps);
        dest.writeInt(this.coupon_start_time);
        dest.writeInt(this.coupon_discount);
        dest.writeInt(this.coupon_end_time);
        dest.writeInt(this.promotion_price);
        // The three lists come last. cat_ids and opt_ids use the generic list encoding with
        // Integer values, and goods_gallery_urls uses the String-list encoding, so each must be
        // matched by the corresponding read call.
        dest.writeList(this.cat_ids);
        dest.writeStringList(this.goods_gallery_urls);
        dest.writeList(this.opt_ids);
    }

    /**
     * Leaves every field at its Java default (0, 0.0, false or null) for code that fills the
     * object afterwards through fields or setters.
     */
    public GoodsInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Values are assigned
     * directly, so null Strings stay null rather than becoming "" as they would through the
     * setters.
     */
    public GoodsInfo(Parcel in) {
        this.avg_desc = in.readString();
        this.mall_coupon_remain_quantity = in.readString();
        this.category_name = in.readString();
        this.coupon_remain_quantity = in.readInt();
        this.avg_serv = in.readString();
        this.avg_lgst = in.readString();
        this.serv_pct = in.readDouble();
        this.promotion_rate = in.readInt();
        this.sold_quantity = in.readString();
        this.coupon_min_order_amount = in.readInt();
        this.lgst_pct = in.readDouble();
        this.category_id = in.readInt();
        this.mall_coupon_discount_pct = in.readString();
        this.mall_id = in.readInt();
        this.goods_eval_score = in.readDouble();
        this.cat_id = in.readString();
        this.mall_name = in.readString();
        this.coupon_total_quantity = in.readInt();
        this.desc_pct = in.readDouble();
        this.mall_coupon_min_order_amount = in.readString();
        this.mall_coupon_end_time = in.readString();
        this.merchant_type = in.readInt();
        this.goods_name = in.readString();
        this.goods_eval_count = in.readInt();
        this.goods_id = in.readLong();
        this.mall_coupon_id = in.readString();
        this.goods_desc = in.readString();
        this.opt_name = in.readString();
        this.goods_thumbnail_url = in.readString();
        this.opt_id = in.readInt();
        this.goods_image_url = in.readString();
        this.min_normal_price = in.readInt();
        this.has_coupon = in.readByte() != 0;
        this.has_mall_coupon = in.readByte() != 0;
        this.mall_coupon_start_time = in.readString();
        this.mall_rate = in.readInt();
        this.mall_coupon_total_quantity = in.readString();
        this.create_at = in.readInt();
        this.mall_coupon_max_discount_amount = in.readString();
        this.min_group_price = in.readInt();
        this.mall_cps = in.readInt();
        this.coupon_start_time = in.readInt();
        this.coupon_discount = in.readInt();
        this.coupon_end_time = in.readInt();
        this.promotion_price = in.readInt();
        // A new list is created first because readList fills a list supplied by the caller rather
        // than returning one.
        this.cat_ids = new ArrayList<Integer>();
        in.readList(this.cat_ids, Integer.class.getClassLoader());
        // createStringArrayList builds and returns its own list, so no list is prepared
        // beforehand; getGoods_gallery_urls still covers a null result.
        this.goods_gallery_urls = in.createStringArrayList();
        this.opt_ids = new ArrayList<Integer>();
        // Read last, matching the final writeList in writeToParcel, so any field added after it
        // must be written and read after this point as well.
        in.readList(this.opt_ids, Integer.class.getClassLoader());
    }
}
