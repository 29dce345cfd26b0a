/*
 * Holds a goods entry with three integer counters and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, goods_info
 * then num, subsidy and vipSubsidy, or values shift into the wrong fields. The vipSubsidy field is
 * read from the JSON key vip_subsidy, while the other fields keep their own names.
 */
package com.galrator.xiaoxiake.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareMoneyInfo implements Parcelable {
    public GoodsInfo goods_info;
    public int num;
    public int subsidy;
    @SerializedName("vip_subsidy")
    public int vipSubsidy;

    public static final Creator<ShareMoneyInfo> CREATOR = new Creator<ShareMoneyInfo>() {
        @Override
        public ShareMoneyInfo createFromParcel(Parcel in) {
            return new ShareMoneyInfo(in);
        }

        @Override
        public ShareMoneyInfo[] newArray(int size) {
            return new ShareMoneyInfo[size];
        }
    };

    public GoodsInfo getGoods_info() {
        // A null goods_info yields a new empty GoodsInfo on each call. It is not stored, so edits
        // made to it are lost.
        return goods_info == null ? new GoodsInfo() : goods_info;
    }

    public void setGoods_info(GoodsInfo goods_info) {
        this.goods_info = goods_info;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(int subsidy) {
        this.subsidy = subsidy;
    }

    public int getVipSubsidy() {
        return vipSubsidy;
    }

    public ShareMoneyInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null goods_info is written as null and read back as null, which the getter then
        // covers.
        dest.writeParcelable(this.goods_info, flags);
        dest.writeInt(this.num);
        dest.writeInt(this.subsidy);
        dest.writeInt(this.vipSubsidy);
    }

    public void setVipSubsidy(int vipSubsidy) {
        this.vipSubsidy = vipSubsidy;
    }

    public ShareMoneyInfo(Parcel in) {
        this.goods_info = in.readParcelable(GoodsInfo.class.getClassLoader());
        this.num = in.readInt();
        this.subsidy = in.readInt();
        this.vipSubsidy = in.readInt();
    }
}
