/*
 * Holds one market listing record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Gson maps JSON keys directly onto the snake_case public fields, and
 * the nested "detail" object becomes an AmountDetail. The Parcel constructor and writeToParcel
 * must handle the same nine fields in the same order, because a Parcel carries no field names.
 * String getters and setters turn null into "", but Gson, the Parcel constructor and direct field
 * writes can still leave a field null.
 */
package com.galrator.xiaoxiake.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class MarketBean implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild a MarketBean from a Parcel, and
     * it delegates to the Parcel constructor.
     */
    public static final Creator<MarketBean> CREATOR = new Creator<MarketBean>() {
        @Override
        public MarketBean createFromParcel(Parcel in) {
            return new MarketBean(in);
        }

        @Override
        public MarketBean[] newArray(int size) {
            return new MarketBean[size];
        }
    };

    // Manual check that a sample JSON payload parses into this bean.
    public static void main(String[] args) {
        final Gson gson = new Gson();
        final String s = "{\n" +
                "    \"detail\": {\n" +
                "      \"goods_id\": 6010805569,\n" +
                "      \"promotion_price\": 13,\n" +
                "      \"coupon_discount\": 0,\n" +
                "      \"goods_thumbnail_url\": \"https://t00img.yangkeduo.com/goods/images/2019-05-21/45724f6f71d4f278e58f7c5310ee7cb4.jpeg\",\n" +
                "      \"min_group_price\": 2555,\n" +
                "      \"goods_name\": \"【25.55元抢5000件，抢完恢复26.9元】夏季牛仔短裤男中裤直筒马裤宽松弹力破洞休闲百搭男士五分潮裤子\"\n" +
                "    },\n" +
                "    \"id\": 7189,\n" +
                "    \"show_num\": \"179\",\n" +
                "    \"server_time\": 1558511323,\n" +
                "    \"start_time\": \"2019/05/22 15:00:00\",\n" +
                "    \"end_time\": \"2019/05/22 17:00:00\",\n" +
                "    \"num\": 58,\n" +
                "    \"mul\": \"3\",\n" +
                "    \"spu\": \"6010805569\",\n" +
                "    \"type\": 3,\n" +
                "    \"demand_id\": 6113,\n" +
                "    \"is_vip\": 1\n" +
                "  }";
        // The sample gives show_num as the string "179", which Gson converts into the int field.
        // Keys with no matching field, such as mul, type and demand_id, are skipped.
        final MarketBean marketBean = gson.fromJson(s, MarketBean.class);

        System.out.println(marketBean);
    }

    public int id;
    public String spu;
    public int show_num;
    public int num;
    public String start_time;
    public String end_time;
    /**
     * Stays null when the JSON has no "detail" key.
     */
    public AmountDetail detail;
    public long server_time;
    public int is_vip;

    public MarketBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field needs its read
     * and its write at matching positions in both methods.
     */
    public MarketBean(Parcel in) {
        id = in.readInt();
        spu = in.readString();
        show_num = in.readInt();
        num = in.readInt();
        start_time = in.readString();
        end_time = in.readString();
        // The AmountDetail class loader is passed so the nested Parcelable's class can be resolved
        // when unparceling.
        detail = in.readParcelable(AmountDetail.class.getClassLoader());
        server_time = in.readLong();
        is_vip = in.readInt();
    }

    public AmountDetail getDetail() {
        return detail;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getNum() {
        return num;
    }

    public long getServer_time() {
        return server_time;
    }

    public int getShow_num() {
        return show_num;
    }

    public String getSpu() {
        return spu == null ? "" : spu;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public void setDetail(AmountDetail detail) {
        this.detail = detail;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time == null ? "" : end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setShow_num(int show_num) {
        this.show_num = show_num;
    }

    public void setSpu(String spu) {
        this.spu = spu == null ? "" : spu;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time == null ? "" : start_time;
    }

    /**
     * A return of 0 declares that no special objects, such as file descriptors, are written into
     * the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(spu);
        dest.writeInt(show_num);
        dest.writeInt(num);
        dest.writeString(start_time);
        dest.writeString(end_time);
        // writeParcelable stores the object's class name along with its contents, which is why the
        // read side needs a class loader.
        dest.writeParcelable(detail, flags);
        dest.writeLong(server_time);
        dest.writeInt(is_vip);
    }
}
